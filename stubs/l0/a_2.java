package l0;

import androidx.compose.ui.Alignment;

/** Stand-in under the decompiled name l0.a_2: Compose UI's Alignment; a_3 is its companion, c Top. */
public final class a_2 {
    public static final class a_3 {
        public static final Alignment.Vertical c = Alignment.Companion.getTop();
    }
}
