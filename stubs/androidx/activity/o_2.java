// Stand-in under the decompiled name androidx.activity.o_2. Members used by the Java Compose code:
// Z is the real androidx.compose.runtime.ComposablesKt.invalidApplier, k0 is the real
// Updater.set (set a value on the node being emitted when it is new or changed).
package androidx.activity;

import androidx.compose.runtime.ComposablesKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class o_2 {
    private o_2() {
    }

    public static void Z() {
        ComposablesKt.invalidApplier();
    }

    @SuppressWarnings("rawtypes")
    public static void k0(Composer composer, Object value, Function2 setter) {
        k0(composer.real, value, setter);
    }

    /** k0 for the popup screen's composer adapter (z.i_2): sets a layout node's measure policy. */
    public static void k0(z.i_2 composer, a1.v_2 value, Function2 setter) {
        k0(composer.real, value.real, setter);
    }

    /** k0 for the popup screen's composer adapter (z.i_2): sets a layout node's composition locals. */
    public static void k0(z.i_2 composer, z.t1_2 value, Function2 setter) {
        k0(composer.real, value.real, setter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void k0(androidx.compose.runtime.Composer real, Object value, Function2 setter) {
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    /** CoroutineScope(context). */
    public static kotlinx.coroutines.internal.d g(kotlin.coroutines.CoroutineContext context) {
        return new kotlinx.coroutines.internal.d(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }
}
