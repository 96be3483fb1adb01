// Stand-in: the UI kit's image placeholders (made-up name): a solid grey while an image loads, a darker one when it fails.
package kit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

object ImageDefaults {
    @Composable
    fun placeholderPainter(): Painter = ColorPainter(Color(0xFF3A3A3A))

    @Composable
    fun errorPainter(): Painter = ColorPainter(Color(0xFF5A2A2A))
}
