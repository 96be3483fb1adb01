// Stand-in: foundation's background modifier node (internal in the library) as a merged draw case reads it: the shape,
// and the outline made from it for the size being drawn.
package nodes

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

class ShapeBackgroundNode(var shape: Shape) {
    var outline: Outline? = null
}

/** Compose's CompositionLocalConsumerModifierNode under the name the merged case uses. */
typealias LocalConsumerNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
