// Stand-in under the decompiled name shapes.CornerShapes: hands on to the real
// androidx.compose.foundation.shape.RoundedCornerShape.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /** Rounded corners of the given size in dp. */
    @JvmStatic
    fun rounded(size: Int): CornerShape = CornerShape(RoundedCornerShape(size.dp))
}
