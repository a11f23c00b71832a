package z;

import androidx.compose.runtime.Applier;

/** Stand-in under the decompiled name z.c_2: the composer's Applier; real is the runtime's. */
public final class c_2 {
    public final Applier<?> real;

    public c_2(Applier<?> real) {
        this.real = real;
    }
}
