// Stand-in under the decompiled name lambda.ComposableLambda: holds a real composable lambda
// (androidx.compose.runtime.internal.ComposableLambda or a real materializer) and, when the
// decompiled code invokes it, unwraps the stand-in composer and updater it is given.
package lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.SkippableUpdater;

public final class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /** The real function: Function2 (composer, changed) or Function3 (receiver, composer, changed). */
    public final Object real;

    public ComposableLambda(Object real) {
        this.real = real;
    }

    private static Object unwrap(Object arg) {
        if (arg instanceof Composer) {
            return ((Composer) arg).real;
        }
        if (arg instanceof SkippableUpdater) {
            return ((SkippableUpdater<?>) arg).real();
        }
        return arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) real).invoke(unwrap(composer), changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) real).invoke(unwrap(receiver), unwrap(composer), changed);
    }
}
