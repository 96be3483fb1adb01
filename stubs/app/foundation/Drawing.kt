// Stands in for foundation's Modifier.background(color, shape) and Image (composer passed by hand) under the made-up
// name app.foundation.Drawing; both hand on to drawing.Images.
package app.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import drawing.Images

object Drawing {
    @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape) = Images.background(modifier, color, shape)

    @JvmStatic fun image(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                         alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int) =
        Images.image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
}
