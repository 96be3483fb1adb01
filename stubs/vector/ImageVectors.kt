// Stand-in: Compose's ImageVector builder and path nodes (androidx.compose.ui.graphics.vector) under the made-up names
// that the decompiled icon getter uses; the builder takes the synthetic default-argument form of
// ImageVector.Builder's constructor (mask bits 32 and 64: the default tint and blend mode).
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias MoveTo = PathNode.MoveTo
typealias LineTo = PathNode.LineTo
typealias RelativeLineTo = PathNode.RelativeLineTo

object ClosePath {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}

object PathDefaults {
    @JvmField val emptyPath: collections.EmptyList = emptyList()
}

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), BlendMode.SrcIn, autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, pathData: List<Any>, fill: Brush) {
            builder.builder.addPath(pathData as List<PathNode>, fill = fill)
        }
    }
}
