package l0;

import androidx.compose.ui.Modifier;

/** Stand-in under the decompiled name l0.f_2: a Modifier; real is Compose UI's. */
public final class f_2 {
    public final Modifier real;

    public f_2(Modifier real) {
        this.real = real;
    }
}
