// Stands in for foundation functions under the short class name n1.m: Image, background, border, and the shrinking of a
// corner radius by a stroke width. Colours are packed Longs from Java, Colors from Kotlin; Dp arguments numbers of dp.
package n1

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composehelp.call
import composehelp.anyColor
import composehelp.dp

object m {
    @JvmStatic fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (default and 0x20 != 0) DefaultAlpha else alpha, colorFilter)
    }

    @JvmStatic fun d(modifier: Modifier, color: Any, shape: Shape) = modifier.background(anyColor(color), shape)
    @JvmStatic fun c(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int) = modifier.background(brush, shape ?: RectangleShape)
    @JvmStatic fun e(modifier: Modifier, width: Number, color: Any, shape: Shape) = modifier.border(width.dp, anyColor(color), shape)

    /** The corner radius [radius] (packed) less [width] on both axes, never below zero. */
    @JvmStatic fun j(width: Float, radius: Long): Long {
        val r = CornerRadius(radius)
        return CornerRadius(maxOf(0f, r.x - width), maxOf(0f, r.y - width)).packedValue
    }
}
