// Stand-in under the decompiled name activityresult.ActivityResults: hands on to the real
// androidx.activity.compose.rememberLauncherForActivityResult.
package activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResult;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import contracts.StartForResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.Composer;

public final class ActivityResults {
    private ActivityResults() {
    }

    /**
     * The changed argument is ignored and 0 is passed on, so the real call compares its own
     * arguments.
     */
    public static ManagedLauncher<Intent, ActivityResult> rememberLauncher(StartForResult contract, Function1<? super ActivityResult, Unit> onResult,
            Composer composer, int changed) {
        Context context = composer.real.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return new ManagedLauncher<>(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract.real, onResult, composer.real, 0), context);
    }
}
