// Stands in for Compose's PathNode kinds under the made-up names of vector (CloseNode.INSTANCE is PathNode.Close).
package vector

import androidx.compose.ui.graphics.vector.PathNode

object CloseNode {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}

typealias CurveNode = PathNode.CurveTo
typealias HorizontalNode = PathNode.HorizontalTo
typealias VerticalNode = PathNode.VerticalTo
typealias LineNode = PathNode.LineTo
typealias MoveNode = PathNode.MoveTo
typealias RelativeLineNode = PathNode.RelativeLineTo
