package dialogs;

import android.util.Log;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the store page started from the update dialog: nothing to do but log it.
 */
public final class UpdateResultCallback extends Lambda implements Function1 {
    public static final UpdateResultCallback INSTANCE = new UpdateResultCallback();

    public UpdateResultCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Log.d("UpdateDialog", "update result : " + result.getResultCode());
        return Unit.INSTANCE;
    }
}
