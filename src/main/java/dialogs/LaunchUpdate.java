/*
 * Reads the package name only when clicked, so the view intent always targets the installed app's
 * own store entry.
 */
package dialogs;

import android.content.Intent;
import android.net.Uri;

import activityresult.ManagedLauncher;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * onClick of the update button: opens the app's store page through the remembered launcher.
 */
public final class LaunchUpdate extends Lambda implements Function0 {
    public final ManagedLauncher<Intent, ActivityResult> launcher;

    public LaunchUpdate(ManagedLauncher<Intent, ActivityResult> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        String packageName = launcher.getContext().getPackageName();
        launcher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        return Unit.INSTANCE;
    }
}
