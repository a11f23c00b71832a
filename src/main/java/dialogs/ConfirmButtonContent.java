/*
 * Shared composable content for a Button row that draws the text "Confirm" at 16 sp, or skips
 * drawing when the composer allows it.
 */
package dialogs;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.Texts;

import runtime.Composer;

import units.TextUnits;

public final class ConfirmButtonContent extends Lambda implements Function3 {
    public static final ConfirmButtonContent INSTANCE = new ConfirmButtonContent();

    public ConfirmButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // With changed = 16, changed & 81 is 16, so a skipping composer skips the group; for
        // example, changed = 18 gives 16 as well, while 0 gives 0 and draws the text.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            Texts.text("Confirm", null, 0L, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
