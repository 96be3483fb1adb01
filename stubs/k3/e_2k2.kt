// Stands in for ui-graphics' DrawScope.drawRect with a brush in its default-mask form (Kotlin's $default: bit i set =
// parameter i left at its default), as decompiled code calls it statically on the short name k3.e_2 (k3.e_2.y, written
// k3.e_2k2.y by stubs/aliases-compose.txt; the colour forms are in e_2k.kt): y drawRect(brush, topLeft, size, alpha,
// style), the shimmer's gradient that StateLambda draws over the whole scope.
package k3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import composehelp.omits

object e_2k2 {
    /** drawRect(brush, topLeft, size, alpha, style). */
    @JvmStatic fun y(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawRect(
            brush,
            if (mask.omits(1)) Offset.Zero else Offset(topLeft),
            if (mask.omits(2)) scope.size else Size(size),
            if (mask.omits(3)) 1f else alpha,
            if (mask.omits(4) || style == null) Fill else style,
        )
}
