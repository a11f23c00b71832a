// Stand-in under the decompiled name ui.Modifier: holds a real androidx.compose.ui.Modifier.
package ui;

public class Modifier {
    public final androidx.compose.ui.Modifier real;

    public Modifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    public Modifier then(Modifier other) {
        return new Modifier(real.then(other.real));
    }

    /** The empty modifier (the real Modifier.Companion). */
    public static final class Companion extends Modifier {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
            super(androidx.compose.ui.Modifier.Companion);
        }
    }
}
