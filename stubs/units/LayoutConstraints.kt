// Stands in for ui-unit's Constraints (a value class whose packed Long is internal) under the made-up name
// units.LayoutConstraints, as the merged grid calculations read it: the packed value and its maxWidth.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package units

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class LayoutConstraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun maxWidth(value: Long) = Constraints(value).maxWidth
    }
}

/** Density's Dp.roundToPx() as the merged code calls it, with the density as receiver. */
fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()
