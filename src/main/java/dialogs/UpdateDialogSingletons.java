package dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import material.Texts;

import runtime.Composer;

import units.TextUnits;

/**
 * Composable lambdas of UpdateDialog that capture nothing, held once.
 */
public final class UpdateDialogSingletons {
    /** Row content of the update button: "Update" at 16 sp. */
    public static final ComposableLambda updateButton = ComposableLambdas.composableLambdaInstance(-1031893617, false, UpdateButtonContent.INSTANCE);

    private UpdateDialogSingletons() {
    }

    static final class UpdateButtonContent extends Lambda implements Function3 {
        static final UpdateButtonContent INSTANCE = new UpdateButtonContent();

        UpdateButtonContent() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            Composer composer = (Composer) obj2;
            int changed = ((Number) obj3).intValue();
            // Skips only when the caller reports nothing changed and the composer allows it.
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                Texts.text("Update", null, 0L, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
