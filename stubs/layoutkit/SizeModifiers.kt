// Stands in for foundation-layout's size modifiers under the made-up name layoutkit.SizeModifiers (Dp as numbers of dp;
// the last Int of heightIn is Kotlin's default-argument mask).
package layoutkit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import composehelp.dp

object SizeModifiers {
    @JvmStatic fun height(modifier: Modifier, height: Number) = modifier.height(height.dp)
    @JvmStatic fun size(modifier: Modifier, size: Number) = modifier.size(size.dp)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fill(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    @JvmStatic fun heightIn(modifier: Modifier, min: Number, max: Number, mask: Int) = t1.n2_2.g(modifier, min, max, mask)
}
