// Stands in for Compose's lerp(Color, Color, Float) (androidx.compose.ui.graphics) under the made-up name that the
// viewer's fade animation calls, on packed colour values.
package factories

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

object BundleFactory {
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
}
