// Stands in for ui-unit's Constraints (a value class over a packed Long) as Java code holds it, under the made-up name
// unit.Constraints: the packed value, its maximum sides, a copy with some bounds replaced (the default mask keeps the
// source's bound for each set bit: 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight); unit.ConstraintsFactory.offset
// shrinks (or grows) them by a horizontal and vertical delta.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unit

import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.Constraints as Real

class Constraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun getMaxWidth(value: Long) = Real(value).maxWidth
        @JvmStatic fun getMaxHeight(value: Long) = Real(value).maxHeight
        @JvmStatic fun copyWithDefaults(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, value: Long): Long {
            val source = Real(value)
            return source.copy(
                if (mask and 1 != 0) source.minWidth else minWidth, if (mask and 2 != 0) source.maxWidth else maxWidth,
                if (mask and 4 != 0) source.minHeight else minHeight, if (mask and 8 != 0) source.maxHeight else maxHeight,
            ).value
        }
    }
}

object ConstraintsFactory {
    @JvmStatic fun offset(horizontal: Int, vertical: Int, value: Long): Long = Real(value).offset(horizontal, vertical).value
    @JvmStatic fun constrainHeight(height: Int, value: Long) = Real(value).constrainHeight(height)
}
