// Stands in for foundation's Image (a painter drawn at its size) and Modifier.background(color, shape) under the made-up
// name drawing.Images, with the composer passed by hand; a bit set in [default] leaves that argument out.
package drawing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composehelp.call
import composehelp.omits

object Images {
    @JvmStatic fun image(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                         alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int) = call(composer) {
        Image(painter, description, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (default.omits(5)) 1f else alpha, colorFilter)
    }

    @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
}
