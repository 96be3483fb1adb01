// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name layout.RowLayout.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowLayout {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = t1.i2_2.a(arrangement, alignment, composer, changed)
}
