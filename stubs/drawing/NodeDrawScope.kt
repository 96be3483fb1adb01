// Stand-in: a layout node's draw scope (internal in the library) as a merged draw case reads it: the canvas scope's
// current size, the layout direction, and the density it draws at.
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class NodeDrawScope(private val drawScope: DrawScope) : Density by drawScope {
    val canvasScope = CanvasScope(drawScope)
    val layoutDirection: LayoutDirection get() = drawScope.layoutDirection

    /** The canvas being drawn. */
    class CanvasScope(private val drawScope: DrawScope) {
        fun currentSize(): Size = drawScope.size
    }
}
