package androidx.lifecycle;

import z2.a_2;

/** Stand-in under the decompiled name k0_2: ViewModelProvider; real is built from the store, factory and extras. */
public final class k0_2 {
    public final ViewModelProvider real;

    public k0_2(m0_2 store, b_2 factory, a_2 extras) {
        this.real = ViewModelProvider.create(store.real, factory.real, extras.real);
    }

    /** get(modelClass): the store's model of that class, made by the factory on first use. */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return real.get(modelClass);
    }

    /** Stand-in for ViewModelProvider.Factory. */
    public static class b_2 {
        public final ViewModelProvider.Factory real;

        public b_2(ViewModelProvider.Factory real) {
            this.real = real;
        }
    }

    /** Stand-in for ViewModelProvider.NewInstanceFactory; a holds the shared one. */
    public static final class c_2 extends b_2 {
        public static c_2 a;

        public c_2() {
            super(new ViewModelProvider.NewInstanceFactory());
        }
    }
}
