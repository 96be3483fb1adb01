// Stands in for foundation-layout's content-less Box(modifier), the composer passed by hand, under the made-up name
// app.primitives.LayoutBoxes.
package app.primitives

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call

object LayoutBoxes {
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = call(composer) { Box(modifier) }
}
