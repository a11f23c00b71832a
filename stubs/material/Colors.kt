// Stand-in under the decompiled name material.Colors: wraps the real androidx.compose.material.Colors
// and answers its colors as packed Color values.
package material

class Colors(private val real: androidx.compose.material.Colors) {
    fun surface(): Long = real.surface.value.toLong()

    fun onSurface(): Long = real.onSurface.value.toLong()
}
