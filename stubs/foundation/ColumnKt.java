// Stand-in under the decompiled name foundation.ColumnKt: hands on to the real
// androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (a Column's default arrangement
// and alignment: Top, Start).
package foundation;

import androidx.compose.ui.layout.MeasurePolicy;

import runtime.Composer;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Composer composer) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                androidx.compose.ui.Alignment.Companion.getStart(), composer.real, 0);
    }
}
