package z;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

/** Stand-in under the decompiled name z.u0_2: a CompositionLocal as the composer consumes it. */
public class u0_2 {
    public final CompositionLocal<?> real;

    public u0_2(CompositionLocal<?> real) {
        this.real = real;
    }

    /** The local's current value in this composition. */
    public Object current(Composer composer) {
        return composer.consume(real);
    }
}
