package z2;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in under the decompiled name z2.a_2: CreationExtras; a_3.b is the empty one. */
public final class a_2 {
    public final CreationExtras real;

    public a_2(CreationExtras real) {
        this.real = real;
    }

    public static final class a_3 {
        public static final a_2 b = new a_2(CreationExtras.Empty.INSTANCE);
    }
}
