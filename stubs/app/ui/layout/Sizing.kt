// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name app.ui.layout.Sizing.
package app.ui.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import composehelp.dp

object Sizing {
    @JvmStatic fun height(modifier: Modifier, height: Number) = modifier.height(height.dp)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Number) = modifier.size(size.dp)
}
