// Stands in for foundation-layout's size modifiers under the made-up name layouts.SizeModifiers (Dp as numbers of dp).
package layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import composehelp.dp

object SizeModifiers {
    @JvmStatic fun height(modifier: Modifier, height: Number) = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Number) = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Number) = modifier.size(size.dp)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
}
