// Stands in for ui-graphics' Canvas.clipRect(rect) in its default form under the short name i3.v_2.e.
package i3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.geometry.Rect

object v_2 {
    @JvmStatic fun e(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)
}
