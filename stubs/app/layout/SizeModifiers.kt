// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name app.layout.SizeModifiers.
package app.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import composehelp.dp

object SizeModifiers {
    @JvmStatic fun size(modifier: Modifier, size: Number) = modifier.size(size.dp)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun requiredSize(modifier: Modifier, size: Number) = modifier.requiredSize(size.dp)
    @JvmStatic fun height(modifier: Modifier, height: Number) = modifier.height(height.dp)
}
