package a1;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in under the decompiled name a1.v_2: a layout's MeasurePolicy; real is Compose UI's. */
public final class v_2 {
    public final MeasurePolicy real;

    public v_2(MeasurePolicy real) {
        this.real = real;
    }
}
