// Stands in for foundation-layout's Arrangement and its Box, Column and Row measure policies under the made-up names
// layouts.Arrangements, layouts.BoxLayouts, layouts.ColumnLayouts and layouts.RowLayouts.
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}

object BoxLayouts {
    @JvmStatic fun boxMeasurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
}

object ColumnLayouts {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        t1.y_2.a(arrangement, alignment, composer, changed)
}

object RowLayouts {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        t1.i2_2.a(arrangement, alignment, composer, changed)
}
