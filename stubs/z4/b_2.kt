// Stands in for ui-unit's Constraints made from its four bounds, as the packed Long, under the short name z4.b_2.h.
package z4

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
