// Stand-in under the decompiled name helpers.ComposeHelpers: hands on to the real mutableStateOf
// and Modifier.background.
package helpers

import androidx.compose.foundation.background
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ComposeHelpers {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** color is the packed value of a real Color. */
    @JvmStatic
    fun background(modifier: ui.Modifier, color: Long, shape: Shape): ui.Modifier =
        ui.Modifier(modifier.real.background(Color(color.toULong()), shape))
}
