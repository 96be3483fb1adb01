// Stands in for Compose's Shape and RectangleShape under the made-up names graphics.ShapeSpec and graphics.Shapes.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias ShapeSpec = Shape

object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
}
