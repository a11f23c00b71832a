// Stand-in under the decompiled name material.Buttons: hands on to the real
// androidx.compose.material.Button. The decompiled call leaves out border; defaults keeps the
// real Button's bits (2 enabled, 3 interactionSource, 4 elevation, 5 shape, 6 border, 8
// contentPadding).
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import lambda.ComposableLambda;

import runtime.Composer;

import ui.Modifier;

public final class Buttons {
    private Buttons() {
    }

    @SuppressWarnings("unchecked")
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object interactionSource, Object elevation, Object shape,
            ButtonColors colors, Object contentPadding, ComposableLambda content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, enabled,
                (MutableInteractionSource) interactionSource, (ButtonElevation) elevation, (Shape) shape, null, colors, (PaddingValues) contentPadding,
                (Function3) content.real, composer.real, 0, defaults | 64);
    }
}
