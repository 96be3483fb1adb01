// Stands in for foundation's RoundedCornerShape(size) under the made-up name shapes.RoundedShapes (the shape's Java
// name shapes.RoundedShape is written as RoundedCornerShape, aliases-paywall.txt).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
