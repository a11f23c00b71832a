package androidx.lifecycle;

/** Stand-in under the decompiled name n0_2: a ViewModelStoreOwner; real is the owner (an activity). */
public class n0_2 {
    public final ViewModelStoreOwner real;

    protected n0_2(ViewModelStoreOwner real) {
        this.real = real;
    }

    /** The owner as the screen code sees it: an h_2 when it has a default factory; null stays null. */
    public static n0_2 of(ViewModelStoreOwner owner) {
        if (owner == null) {
            return null;
        }
        return owner instanceof HasDefaultViewModelProviderFactory ? new h_2(owner) : new n0_2(owner);
    }

    /** getViewModelStore(). */
    public final m0_2 x() {
        return new m0_2(real.getViewModelStore());
    }
}
