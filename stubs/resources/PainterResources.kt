// Stands in for ui's painterResource (a Painter for a drawable resource) under the made-up name resources.PainterResources,
// with the composer passed by hand.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import composehelp.value

object PainterResources {
    @JvmStatic fun painterFor(id: Int, composer: Composer, changed: Int): Painter = value(composer) { painterResource(id) }
}

/** The same painterResource under the made-up name resources.Painters. */
object Painters {
    @JvmStatic fun painter(id: Int, composer: Composer, changed: Int): Painter = value(composer) { painterResource(id) }
}
