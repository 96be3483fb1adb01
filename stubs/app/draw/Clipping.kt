// Stands in for ui's Modifier.clip(shape) under the made-up name app.draw.Clipping.
package app.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
