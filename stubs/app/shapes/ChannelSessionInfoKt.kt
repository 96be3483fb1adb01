// Stands in for foundation's text-handle image (a circle of the radius with its top-left quarter squared off, drawn
// once into a bitmap) under the made-up name app.shapes.ChannelSessionInfoKt.
package app.shapes

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import kotlin.math.ceil

object ChannelSessionInfoKt {
    /** The handle's shape, white on transparent, in a square of twice [radius]; a tint colours it. */
    @JvmStatic fun outlineFor(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val side = ceil(radius).toInt().coerceAtLeast(1) * 2
        val image = ImageBitmap(side, side)
        val canvas = Canvas(image)
        val paint = Paint().apply { color = Color.White }
        canvas.drawCircle(Offset(side / 2f, side / 2f), side / 2f, paint)
        canvas.drawRect(Rect(0f, 0f, side / 2f, side / 2f), paint)
        return image
    }
}
