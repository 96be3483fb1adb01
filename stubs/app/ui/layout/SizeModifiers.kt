// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name app.ui.layout.SizeModifiers.
package app.ui.layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import composehelp.dp

object SizeModifiers {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun size(modifier: Modifier, size: Number) = modifier.size(size.dp)
}
