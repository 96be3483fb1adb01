// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name app.primitives.SizeModifiers.
package app.primitives

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import composehelp.dp

object SizeModifiers {
    @JvmStatic fun square(modifier: Modifier, size: Number) = modifier.size(size.dp)
    @JvmStatic fun fixedSize(modifier: Modifier, size: Number) = modifier.size(size.dp)
    @JvmStatic fun sized(modifier: Modifier, width: Number, height: Number) = modifier.size(width.dp, height.dp)
}
