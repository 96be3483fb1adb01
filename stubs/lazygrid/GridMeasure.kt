// Stands in for foundation's lazy grid measuring (internal: the item provider, the measure scope over a subcompose
// scope, and the measure step) under the made-up names of lazygrid, as a merged measure lambda calls them.
package lazygrid

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** The items a grid lays out, by index. */
interface GridItemProvider {
    val itemCount: Int
}

/** The measure scope of one pass: the items and the subcompose scope that measures them. */
class GridMeasureScope(@JvmField val itemProvider: GridItemProvider, @JvmField val scope: SubcomposeMeasureScope) :
    SubcomposeMeasureScope by scope

/** One measure pass of the grid within the packed constraints. */
fun interface GridMeasurer {
    fun measure(scope: GridMeasureScope, constraints: Long): MeasureResult
}
