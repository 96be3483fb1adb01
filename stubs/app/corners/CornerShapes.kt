// Stands in for Modifier.background's default shape (RectangleShape) under the made-up name app.corners.CornerShapes.
package app.corners

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object CornerShapes {
    @JvmField val rounded: Shape = RectangleShape
}
