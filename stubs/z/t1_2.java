package z;

import androidx.compose.runtime.CompositionLocalMap;

/** Stand-in under the decompiled name z.t1_2: the composer's current CompositionLocalMap; real is the runtime's. */
public final class t1_2 {
    public final CompositionLocalMap real;

    public t1_2(CompositionLocalMap real) {
        this.real = real;
    }
}
