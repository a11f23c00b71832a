package z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in under the decompiled name z.z1_2: the restart scope endRestartGroup returns (ScopeUpdateScope). */
public final class z1_2 {
    public final ScopeUpdateScope real;

    public z1_2(ScopeUpdateScope real) {
        this.real = real;
    }

    /** The block the runtime calls with a composer and the changed flags to compose the group again. */
    @SuppressWarnings("unchecked")
    public void updateScope(Function2<?, ?, ?> block) {
        real.updateScope((Function2<? super Composer, ? super Integer, Unit>) block);
    }
}
