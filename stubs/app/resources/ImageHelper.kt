// Stands in for ui's painterResource (composer passed by hand) under the made-up name app.resources.ImageHelper.
package app.resources

import androidx.compose.runtime.Composer
import painters.PainterResources

object ImageHelper {
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int) = PainterResources.painter(id, composer, changed)
}
