package dialogs;

import material.Colors;
import material.ColorsKt;
import material.Texts;

import runtime.Composer;
import runtime.RecomposeScope;

import text.FontWeight;

import units.TextUnits;

/**
 * The purchase alert's message: 18 sp, medium weight, in the theme's onSurface color.
 */
public final class MessageText {
    private MessageText() {
    }

    /** Bits 14 of changed describe message; bit 0 forces a run. MessageContent restarts it. */
    public static final void messageContent(int changed, Composer composer, String message) {
        Composer restart = composer.startRestartGroup(-1602834213);
        int flags = changed;
        if ((changed & 14) == 0) {
            flags |= restart.changed(message) ? 4 : 2;
        }
        if ((flags & 11) == 2 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            long color = ((Colors) restart.consume(ColorsKt.LocalColors)).onSurface();
            Texts.text(message, null, color, TextUnits.sp(18), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restart,
                    199680, 0, 131026);
        }
        RecomposeScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageContent(changed, message);
        }
    }
}
