// Stand-in under the decompiled name material.Texts: hands on to the real
// androidx.compose.material.Text. The arguments follow the real Text; a set bit of defaults means
// that argument takes its default. Only modifier, color, fontSize and fontWeight are passed on:
// the callers leave the others to their defaults.
package material;

import runtime.Composer;

import text.FontWeight;

import ui.Modifier;

import units.TextUnits;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.ui.Modifier realModifier = (defaults & 2) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real;
        float size = (defaults & 8) != 0 ? Float.NaN : TextUnits.value(fontSize);
        androidx.compose.ui.text.font.FontWeight weight = (defaults & 32) != 0 || fontWeight == null ? null : fontWeight.real;
        ComposablesKt.bridgeText(text, realModifier, color, (defaults & 4) == 0, size, weight, composer.real, 0);
    }
}
