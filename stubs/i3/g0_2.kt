// Stands in for ui-graphics functions under the short class name i3.g0_2: Color from a Long or an Int, the
// RectangleShape, lerp of colours, TransformOrigin, Paint, ImageBitmap and Canvas. Colours are packed Longs.
package i3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.lerp
import composehelp.color

object g0_2 {
    @JvmField val b: Shape = RectangleShape

    @JvmStatic fun d(argb: Long) = Color(argb).value.toLong()
    @JvmStatic fun c(argb: Int) = Color(argb).value.toLong()
    @JvmStatic fun q(start: Long, stop: Long, fraction: Float) = lerp(color(start), color(stop), fraction).value.toLong()
    @JvmStatic fun h(pivotFractionX: Float, pivotFractionY: Float) = TransformOrigin(pivotFractionX, pivotFractionY).packedValue
    @JvmStatic fun g() = Paint()
    @JvmStatic fun f(width: Int, height: Int, config: Int) = ImageBitmap(width, height, ImageBitmapConfig(config))
    @JvmStatic fun a(image: ImageBitmap) = Canvas(image)
}
