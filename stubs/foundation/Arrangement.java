// Stand-in under the decompiled name foundation.Arrangement: the real
// androidx.compose.foundation.layout.Arrangement arrangements.
package foundation;

public final class Arrangement {
    public static final Arrangement$Center Center = new Arrangement$Center();
    public static final Arrangement$Start Start = new Arrangement$Start();

    private Arrangement() {
    }

    /** A horizontal arrangement: holds the real one. */
    public abstract static class Horizontal {
        public final androidx.compose.foundation.layout.Arrangement.Horizontal real;

        Horizontal(androidx.compose.foundation.layout.Arrangement.Horizontal real) {
            this.real = real;
        }
    }
}
