// Stand-in under the decompiled name foundation.RowKt: hands on to the real
// androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package foundation;

import androidx.compose.ui.layout.MeasurePolicy;

import runtime.Composer;

public final class RowKt {
    private RowKt() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.real, alignment, composer.real, 0);
    }
}
