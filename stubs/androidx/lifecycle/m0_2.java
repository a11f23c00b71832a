package androidx.lifecycle;

/** Stand-in under the decompiled name m0_2: a ViewModelStore; real is the owner's. */
public final class m0_2 {
    public final ViewModelStore real;

    public m0_2(ViewModelStore real) {
        this.real = real;
    }
}
