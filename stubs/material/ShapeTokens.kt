// Stands in for material3's shape token resolution and SegmentedButtonDefaults' item shapes under the made-up name
// material.ShapeTokens: a key's shape in the theme, and a corner shape squared off at its end (the first button of a
// row) or at its start (the last one).
package material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import composehelp.value
import tokens.ShapeKeys

object ShapeTokens {
    private val square = CornerSize(0)

    @JvmStatic fun resolve(key: ShapeKeys, composer: Composer): Shape = value(composer) {
        when (key) {
            ShapeKeys.segmentedBase -> SegmentedButtonDefaults.baseShape
        }
    }
    @JvmStatic fun startShape(shape: CornerBasedShape): Shape = shape.copy(topEnd = square, bottomEnd = square)
    @JvmStatic fun endShape(shape: CornerBasedShape): Shape = shape.copy(topStart = square, bottomStart = square)
}
