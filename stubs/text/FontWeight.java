// Stand-in under the decompiled name text.FontWeight: holds a real
// androidx.compose.ui.text.font.FontWeight.
package text;

/**
 * Offers only Bold and Medium, unlike Compose's FontWeight, whose public constructor takes any
 * weight from 1 to 1000.
 */
public final class FontWeight {
    public static final FontWeight Bold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final FontWeight Medium = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());

    public final androidx.compose.ui.text.font.FontWeight real;

    private FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        this.real = real;
    }
}
