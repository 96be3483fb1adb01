// Stands in for ui's Constraints (a layout's incoming constraints, and Constraints.offset) under the made-up names
// constraints.ConstraintsValue and constraints.ConstraintsFactory.
package constraints

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** The constraints a measure block receives. */
class ConstraintsValue(val value: Constraints)

object ConstraintsFactory {
    /** [constraints] with [horizontal] and [vertical] pixels added to its bounds. */
    @JvmStatic fun offset(horizontal: Int, vertical: Int, constraints: Constraints): Constraints =
        constraints.offset(horizontal, vertical)
}
