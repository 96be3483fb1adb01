// Stands in for foundation-layout's rowMeasurePolicy under the short class name t1.i2_2.
package t1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composehelp.value

object i2_2 {
    @JvmStatic fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        value(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}
