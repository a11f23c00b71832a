// Stand-in under the decompiled name ui.Alignment: the real androidx.compose.ui.Alignment.Companion
// alignments.
package ui;

public final class Alignment {
    private Alignment() {
    }

    public static final class Companion {
        public static final androidx.compose.ui.Alignment.Vertical Top = androidx.compose.ui.Alignment.Companion.getTop();

        private Companion() {
        }
    }
}
