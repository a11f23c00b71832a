package z;

import androidx.compose.runtime.CompositionLocal;

/** Stand-in under the decompiled name z.x2_2: a static CompositionLocal (LocalContext). */
public final class x2_2 extends u0_2 {
    public x2_2(CompositionLocal<?> real) {
        super(real);
    }
}
