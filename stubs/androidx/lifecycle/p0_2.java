package androidx.lifecycle;

import android.view.View;

/** Stand-in under the decompiled name p0_2: ViewTreeViewModelStoreOwner. */
public final class p0_2 {
    /** The ViewModelStoreOwner set on view or an ancestor, or null. */
    public static n0_2 a(View view) {
        return n0_2.of(ViewTreeViewModelStoreOwner.get(view));
    }
}
