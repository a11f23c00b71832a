// Stand-in under the decompiled name lambda.ComposableLambdas: hands on to the real
// androidx.compose.runtime.internal.ComposableLambdaKt. The decompiled bodies take the stand-in
// runtime.Composer, so the real lambda is given a block that wraps the real composer first.
package lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

import runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** Remembered in the composer at key, as the real composableLambda; always tracked. */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return new ComposableLambda(ComposableLambdaKt.composableLambda(composer.real, key, true, new Block(block)));
    }

    /** A lambda held outside any composition (a composable singleton). */
    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return new ComposableLambda(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    /**
     * Wraps the real composer argument in runtime.Composer and calls the decompiled body. It answers
     * the body's arity, which Kotlin checks before it invokes a lambda as a Function3.
     */
    private static final class Block implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        private final Object body;

        Block(Object body) {
            this.body = body;
        }

        @Override
        public int getArity() {
            return body instanceof FunctionBase ? ((FunctionBase<?>) body).getArity() : body instanceof Function3 ? 3 : 2;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) body).invoke(new Composer((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object receiver, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) body).invoke(receiver, new Composer((androidx.compose.runtime.Composer) composer), changed);
        }
    }
}
