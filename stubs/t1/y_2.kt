// Stands in for foundation-layout's columnMeasurePolicy under the short class name t1.y_2.
package t1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composehelp.value

object y_2 {
    @JvmStatic fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        value(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}
