// Stands in for ui-unit Constraints' getters on the packed Long, under the short name z4.a_2 (written z4.a_2k here by
// stubs/aliases-compose.txt): k minWidth, i maxWidth, j minHeight, h maxHeight, e hasBoundedWidth, d hasBoundedHeight;
// packedValue reads the packed Long itself (internal in Compose).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package z4

import androidx.compose.ui.unit.Constraints

object a_2k {
    @JvmStatic fun k(packed: Long) = Constraints(packed).minWidth
    @JvmStatic fun i(packed: Long) = Constraints(packed).maxWidth
    @JvmStatic fun j(packed: Long) = Constraints(packed).minHeight
    @JvmStatic fun h(packed: Long) = Constraints(packed).maxHeight
    @JvmStatic fun e(packed: Long) = Constraints(packed).hasBoundedWidth
    @JvmStatic fun d(packed: Long) = Constraints(packed).hasBoundedHeight
    @JvmStatic fun packedValue(constraints: Constraints): Long = constraints.value
}
