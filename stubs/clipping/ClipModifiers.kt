// Stands in for ui's Modifier.clip under the made-up name clipping.ClipModifiers.
package clipping

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
