// Stands in for foundation's CircleShape under the made-up name app.shapes.ClipShapes.
package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object ClipShapes {
    @JvmField val circle: Shape = CircleShape
}
