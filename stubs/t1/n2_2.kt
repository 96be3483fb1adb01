// Stands in for foundation-layout's size modifiers under the short class name t1.n2_2 (Dp arguments as numbers of dp;
// the last Int of g is Kotlin's default-argument mask).
package t1

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composehelp.dp
import composehelp.dpOr

object n2_2 {
    /** fillMaxSize(), which Java holds as t1.j0_2. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    @JvmStatic fun d(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier, height: Number) = modifier.height(height.dp)
    @JvmStatic fun m(modifier: Modifier, size: Number) = modifier.size(size.dp)
    @JvmStatic fun q(modifier: Modifier, width: Number) = modifier.width(width.dp)
    @JvmStatic fun g(modifier: Modifier, min: Number, max: Number, mask: Int) =
        modifier.heightIn(min.dpOr(mask, 0, Dp.Unspecified), max.dpOr(mask, 1, Dp.Unspecified))
}
