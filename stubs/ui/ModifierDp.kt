// Bridges for the ui.Modifier stand-in: the real Dp-taking modifiers (Modifier.height ...) take a
// value class, so their JVM names are mangled and Java cannot call them; these take dp as a float.
@file:JvmName("ModifierDp")

package ui

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

fun height(modifier: Modifier, height: Float): Modifier = Modifier(modifier.real.height(height.dp))
