// Stands in for foundation's CircleShape (an avatar's shape) under the made-up name shapes.CommonShapes.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object CommonShapes {
    @JvmField val avatar: Shape = CircleShape
}
