// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name app.layout.ColumnLayout.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = t1.y_2.a(arrangement, alignment, composer, changed)
}
