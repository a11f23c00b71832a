package androidx.lifecycle;

import z2.a_2;

/** Stand-in under the decompiled name h_2: an owner that is a HasDefaultViewModelProviderFactory. */
public final class h_2 extends n0_2 {
    h_2(ViewModelStoreOwner real) {
        super(real);
    }

    /** getDefaultViewModelCreationExtras(). */
    public a_2 o() {
        return new a_2(((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras());
    }

    /** getDefaultViewModelProviderFactory(). */
    public k0_2.b_2 n() {
        return new k0_2.b_2(((HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory());
    }
}
