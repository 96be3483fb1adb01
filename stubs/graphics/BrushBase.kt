// Stands in for ui's Brush companion and the rectangle shape under the made-up names graphics.BrushBase and
// graphics.RectangleShapes, as Java reaches them.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BrushBase {
    @JvmField val Companion = Brush
}

object RectangleShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
