// Stands in for foundation's CircleShape under the made-up name shapes.CommonShapes (an avatar's round crop).
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object CommonShapes {
    @JvmField val avatar: Shape = CircleShape
}
