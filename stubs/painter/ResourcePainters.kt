// Stands in for ui's painterResource (a Painter for a drawable resource) under the made-up name painter.ResourcePainters,
// with the composer passed by hand.
package painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import painters.PainterResources

object ResourcePainters {
    @JvmStatic fun painterFor(id: Int, composer: Composer, changed: Int): Painter = PainterResources.painter(id, composer, changed)
}
