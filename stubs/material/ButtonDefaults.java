// Stand-in under the decompiled name material.ButtonDefaults: the real
// androidx.compose.material.ButtonDefaults content padding and buttonColors.
package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;

import runtime.Composer;

public final class ButtonDefaults {
    public static final PaddingValues ContentPadding = androidx.compose.material.ButtonDefaults.INSTANCE.getContentPadding();

    private ButtonDefaults() {
    }

    /** Colors are packed Color values; the disabled colors take their defaults. */
    public static ButtonColors buttonColors(long backgroundColor, long contentColor, Composer composer, int changed, int defaults) {
        return ComposablesKt.bridgeButtonColors(backgroundColor, contentColor, composer.real, 0);
    }
}
