// Stands in for ui-unit's Constraints (copy of the packed value; constrainHeight is unit.ConstraintsFactory's) and Dp (its value and equality) under the
// made-up names of unit, as a merged measure block calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unit

import androidx.compose.ui.unit.Constraints
import composehelp.omits

class MeasureConstraints(@JvmField val value: Long) {
    companion object {
        /** The constraints [value] with the given bounds; a bit set in [mask] keeps that bound (0 minWidth ... 3 maxHeight). */
        @JvmStatic fun copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, value: Long): Constraints {
            val c = Constraints(value)
            return c.copy(if (mask.omits(0)) c.minWidth else minWidth, if (mask.omits(1)) c.maxWidth else maxWidth,
                if (mask.omits(2)) c.minHeight else minHeight, if (mask.omits(3)) c.maxHeight else maxHeight)
        }
    }
}

/** A Dp's value in dp. */
class OffsetValue(@JvmField val value: Float) {
    companion object {
        /** Dp equality (an unspecified Dp, NaN, equals itself). */
        @JvmStatic fun same(first: Float, second: Float) = first.equals(second)
    }
}
