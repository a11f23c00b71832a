package a3;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import z.u0_2;

/** Stand-in under the decompiled name a3.a_2: LocalViewModelStoreOwner (a_5) of lifecycle-viewmodel-compose. */
public final class a_2 {
    /** Its current value is the provided owner, else the view tree's, as an n0_2; null if none. */
    public static final u0_2 a_5 = new u0_2(null) {
        @Override
        public Object current(Composer composer) {
            return n0_2.of(LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0));
        }
    };
}
