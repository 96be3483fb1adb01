// Stands in for ui layout functions under the short class name z3.h0_2: onGloballyPositioned, the layout modifier and
// a node's bounds in the root.
package z3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints

object h0_2 {
    @JvmStatic fun i(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit) = modifier.onGloballyPositioned(onGloballyPositioned)
    @JvmStatic fun h(modifier: Modifier, measure: MeasureScope.(Measurable, Constraints) -> MeasureResult) = modifier.layout(measure)
    @JvmStatic fun d(coordinates: LayoutCoordinates) = coordinates.boundsInRoot()
}
