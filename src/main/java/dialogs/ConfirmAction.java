package dialogs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * onClick of the purchase alert's confirm button: hides the alert, then calls the callback once.
 */
public final class ConfirmAction extends Lambda implements Function0 {
    public final MutableState<Boolean> dialogOpen;

    public final Function0<Unit> callback;

    public ConfirmAction(MutableState<Boolean> dialogOpen, Function0<Unit> callback) {
        super(0);
        this.dialogOpen = dialogOpen;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // A second click before the alert is gone does nothing.
        if (!dialogOpen.getValue()) {
            return Unit.INSTANCE;
        }
        dialogOpen.setValue(Boolean.FALSE);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
