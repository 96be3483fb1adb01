// Stands in for ui-graphics' SolidColor under the short name i3.d1_2: a brush of one colour, kept packed (a) as the
// code reads it (16L, Color.Unspecified, is a brush that draws nothing).
package i3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import composehelp.color

class d1_2(@JvmField val a: Long) : ShaderBrush() {
    companion object {
        operator fun invoke(color: Color) = d1_2(color.value.toLong())
    }

    // One colour at both ends of the gradient paints that colour everywhere.
    override fun createShader(size: Size) =
        LinearGradientShader(Offset.Zero, Offset(maxOf(size.width, 1f), 0f), listOf(color(a), color(a)))

    override fun equals(other: Any?) = other is d1_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
