package z;

import androidx.compose.runtime.State;

/** Stand-in under the decompiled name z.w2: a Compose State; reading getValue subscribes the composition. */
public final class w2 {
    public final State<?> real;

    public w2(State<?> real) {
        this.real = real;
    }

    public Object getValue() {
        return real.getValue();
    }
}
