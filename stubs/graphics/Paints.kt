// Stands in for ui-graphics' RectangleShape and Color(argb) under the made-up name graphics.Paints.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Paints {
    @JvmField val rectangle: Shape = RectangleShape

    /** The colour of an 0xAARRGGBB value. */
    @JvmStatic fun color(argb: Long) = Color(argb)
}
