// Stand-in under the decompiled name activityresult.ManagedLauncher: wraps the real
// androidx.activity.compose.ManagedActivityResultLauncher, with the context it was remembered in.
package activityresult;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ManagedLauncher<I, O> {
    private final ManagedActivityResultLauncher<I, O> real;
    private final Context context;

    public ManagedLauncher(ManagedActivityResultLauncher<I, O> real, Context context) {
        this.real = real;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void launch(I input) {
        real.launch(input, null);
    }
}
