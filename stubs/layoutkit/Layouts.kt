// Stands in for foundation-layout's Box, Column and Row measure policies under the made-up names layoutkit.BoxLayout,
// layoutkit.ColumnLayout and layoutkit.RowColumnLayout.
package layoutkit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(propagateMinConstraints: Boolean, alignment: Alignment) = t1.p_2.d(propagateMinConstraints, alignment)
}

object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        t1.y_2.a(arrangement, alignment, composer, changed)
}

object RowColumnLayout {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        t1.y_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        t1.y_2.a(arrangement, alignment, composer, changed)
}
