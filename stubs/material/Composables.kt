// Composable bridges for the material stand-ins (Texts, Cards, AlertDialogs, ButtonDefaults,
// ColorsKt). The real material functions take value classes (Color, Dp, TextUnit), so their JVM
// names are mangled and Java cannot call them; these take plain longs and floats, are called from
// Java with the real composer, and hand on to the real androidx.compose.material functions.
package material

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun color(packed: Long) = Color(packed.toULong())

/** Text; color is used when hasColor, fontSize (sp) unless NaN. */
@Composable
fun bridgeText(text: String, modifier: Modifier, color: Long, hasColor: Boolean, fontSize: Float, fontWeight: FontWeight?) {
    Text(
        text,
        modifier,
        color = if (hasColor) color(color) else Color.Unspecified,
        fontSize = if (fontSize.isNaN()) TextUnit.Unspecified else fontSize.sp,
        fontWeight = fontWeight,
    )
}

@Composable
fun bridgeCard(modifier: Modifier, shape: Shape, backgroundColor: Long, contentColor: Long, elevation: Float, content: @Composable () -> Unit) {
    Card(modifier, shape, color(backgroundColor), color(contentColor), elevation = elevation.dp, content = content)
}

@Composable
fun bridgeAlertDialog(onDismissRequest: () -> Unit, buttons: @Composable () -> Unit, text: (@Composable () -> Unit)?) {
    AlertDialog(onDismissRequest = onDismissRequest, buttons = buttons, text = text)
}

@Composable
fun bridgeButtonColors(backgroundColor: Long, contentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(backgroundColor = color(backgroundColor), contentColor = color(contentColor))

@Composable
fun bridgeContentColorFor(backgroundColor: Long): Long = contentColorFor(color(backgroundColor)).value.toLong()
