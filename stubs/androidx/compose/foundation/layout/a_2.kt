// Stand-in under the decompiled name androidx.compose.foundation.layout.a_2: hands on to the real
// Modifier.padding (sizes in dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(all) */
    @JvmStatic
    fun b(modifier: ui.Modifier, all: Float): ui.Modifier = ui.Modifier(modifier.real.padding(all.dp))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun c(modifier: ui.Modifier, horizontal: Float, vertical: Float): ui.Modifier =
        ui.Modifier(modifier.real.padding(horizontal.dp, vertical.dp))

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun d(modifier: ui.Modifier, start: Float, top: Float, end: Float, bottom: Float): ui.Modifier =
        ui.Modifier(modifier.real.padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(start, top, end, bottom) where a set bit of defaults (1 start, 2 top, 4 end, 8 bottom) means 0 dp. */
    @JvmStatic
    fun e(modifier: ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ui.Modifier =
        d(
            modifier,
            if (defaults and 1 != 0) 0f else start,
            if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end,
            if (defaults and 8 != 0) 0f else bottom,
        )
}
