// Stands in for Brush.Companion's gradients under the short class name i3.s_2 (static, taking the companion first):
// colours may be Color, the box i3.y_2 or packed Longs; offsets are packed; the last Int of c and d is Kotlin's
// default-argument mask.
package i3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import composehelp.anyColor

object s_2 {
    @JvmStatic fun a(companion: Any?, colors: List<*>) = Brush.horizontalGradient(colors.map(::anyColor))

    @JvmStatic fun c(companion: Any?, colors: List<*>, start: Long, end: Long, mask: Int) =
        Brush.linearGradient(colors.map(::anyColor), if (mask and 2 != 0) Offset.Zero else Offset(start),
            if (mask and 4 != 0) Offset.Infinite else Offset(end))

    @JvmStatic fun d(companion: Any?, colors: List<*>, mask: Int) = Brush.verticalGradient(colors.map(::anyColor))

    /** A vertical gradient from (stop, colour) pairs. */
    @JvmStatic fun e(companion: Any?, colorStops: Array<out Pair<Float, Any?>>) =
        Brush.verticalGradient(*colorStops.map { it.first to anyColor(it.second) }.toTypedArray())
}
