// Stands in for ui-graphics' DrawScope drawing calls in their default-mask forms (Kotlin's $default: bit i set = parameter i
// left at its default), as decompiled code calls them statically on the short name k3.e_2 (written k3.e_2k by
// stubs/aliases-compose.txt): x drawRect, k0 drawRoundRect, Z drawPath with a brush. Sizes, offsets and corner radii
// are the packed Longs; colours a packed Long or a Color.
package k3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import composehelp.anyColor
import composehelp.omits

object e_2k {
    /** drawRect(color, topLeft, size, alpha). */
    @JvmStatic fun x(scope: DrawScope, color: Any?, topLeft: Long, size: Long, alpha: Float, mask: Int) = scope.drawRect(
        anyColor(color),
        if (mask.omits(1)) Offset.Zero else Offset(topLeft),
        if (mask.omits(2)) scope.size else Size(size),
        if (mask.omits(3)) 1f else alpha,
    )

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    @JvmStatic fun k0(scope: DrawScope, color: Any?, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
        scope.drawRoundRect(
            anyColor(color),
            if (mask.omits(1)) Offset.Zero else Offset(topLeft),
            if (mask.omits(2)) scope.size else Size(size),
            if (mask.omits(3)) CornerRadius.Zero else CornerRadius(cornerRadius),
            if (mask.omits(4) || style == null) Fill else style,
        )

    /** drawPath(path, brush, alpha, style). */
    @JvmStatic fun Z(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) = scope.drawPath(
        path, brush, if (mask.omits(2)) 1f else alpha, if (mask.omits(3) || style == null) Fill else style,
    )
}
