// Stand-in: Material 3's modal bottom sheet predictive-back helpers (internal in the library) under the short name t2.j4_2:
// e and f the sheet's horizontal and vertical scale at a back progress, c the transform origin (top centre).
package t2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.min

object j4_2 {
    val c: TransformOrigin = TransformOrigin(0.5f, 0f)

    @JvmStatic fun e(scope: GraphicsLayerScope, progress: Float): Float = scale(scope.size.width, with(scope) { 48.dp.toPx() }, progress)

    @JvmStatic fun f(scope: GraphicsLayerScope, progress: Float): Float = scale(scope.size.height, with(scope) { 24.dp.toPx() }, progress)

    private fun scale(extent: Float, maxDistance: Float, progress: Float): Float =
        if (extent.isNaN() || extent == 0f) 1f else 1f - lerp(0f, min(maxDistance, extent), progress) / extent
}
