package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme: Material's light colours. */
@Composable
fun ToptoonplusTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
