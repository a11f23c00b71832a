// Stand-in under the decompiled name material.AlertDialogs: hands on to the real
// androidx.compose.material.AlertDialog (the buttons variant). The callers give only
// onDismissRequest, buttons and text; the rest take their defaults.
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambda;

import runtime.Composer;

import ui.Modifier;

public final class AlertDialogs {
    private AlertDialogs() {
    }

    @SuppressWarnings("unchecked")
    public static void alertDialog(Function0 onDismissRequest, ComposableLambda buttons, Modifier modifier, ComposableLambda title, ComposableLambda text,
            Object shape, long backgroundColor, long contentColor, Object properties, Composer composer, int changed, int defaults) {
        ComposablesKt.bridgeAlertDialog(onDismissRequest, (Function2) buttons.real, text == null ? null : (Function2) text.real, composer.real, 0);
    }
}
