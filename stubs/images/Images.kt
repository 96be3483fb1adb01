// Stands in for foundation's Image from a Painter (no tint: the drawable keeps its colours) under the made-up name
// images.Images, with the composer passed by hand; the last Int is Kotlin's default-argument mask.
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composehelp.call
import composehelp.omits

object Images {
    @JvmStatic fun icon(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) = call(composer) {
        Image(painter, description, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (mask.omits(5)) 1f else alpha, colorFilter)
    }
}
