// Stands in for the rectangle, a background's shape when none is given, under the made-up name graphics.ColorKt.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorKt {
    @JvmField val defaultShape: Shape = RectangleShape
}
