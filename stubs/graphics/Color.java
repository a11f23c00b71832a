// Stand-in under the decompiled name graphics.Color: colors as the packed value of the real
// androidx.compose.ui.graphics.Color (an sRGB ARGB color sits in the upper 32 bits).
package graphics;

public final class Color {
    public static final long Black = 0xFF000000L << 32;
    public static final long White = 0xFFFFFFFFL << 32;
    /** The default material primary color. */
    public static final long Primary = 0xFF6200EEL << 32;

    private Color() {
    }
}
