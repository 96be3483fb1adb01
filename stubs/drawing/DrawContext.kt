// Stand-in: Compose's DrawContext under the made-up name drawing.DrawContext: its transform, and its size as a
// packed Long (width's float bits high, height's low).
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawTransform

class DrawContext(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    fun transform(): DrawTransform = context.transform

    fun size(): Long {
        val size = context.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    fun setSize(packed: Long) {
        context.size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
    }
}
