package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Stand-in under the decompiled name r.y_2: Compose foundation's RowKt. */
public final class y_2 {
    /** rowMeasurePolicy(arrangement, alignment). */
    public static a1.v_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, z.i_2 composer) {
        return new a1.v_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, 0));
    }
}
