// Stands in for ui-graphics' Stroke made in its default-mask form (width, miter, cap, join, path effect; bit i of the mask set
// = parameter i left at its default) under the short name k3.i_2.
package k3

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import composehelp.omits

fun i_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int) = Stroke(
    width = if (mask.omits(0)) 0f else width,
    miter = if (mask.omits(1)) Stroke.DefaultMiter else miter,
    cap = if (mask.omits(2)) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    join = if (mask.omits(3)) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    pathEffect = if (mask.omits(4)) null else pathEffect,
)
