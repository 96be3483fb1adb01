// Stands in for foundation-layout's Modifier.size(Dp) under the made-up name t1.SizeModifiers.applySize (a number of dp).
package t1

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeModifiers {
    @JvmStatic fun applySize(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
}
