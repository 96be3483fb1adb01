// Stands in for ui's SubcomposeMeasureScope, Measurable, Placeable and MeasureScope.layout as Java code calls them (no
// value-class parameters, a placeable's sides as fields), under the made-up names layout.CoroutineScopeHolder,
// IntrinsicMeasurable, Placeable and MeasureScope: each wraps the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.Placeable as RealPlaceable

class CoroutineScopeHolder(@JvmField val scope: SubcomposeMeasureScope) : Density by scope {
    val layoutDirection: LayoutDirection get() = scope.layoutDirection

    @Suppress("UNCHECKED_CAST")
    fun subcompose(slotId: Any?, content: Function2<*, *, *>): List<IntrinsicMeasurable> =
        scope.subcompose(slotId, content as @Composable () -> Unit).map { IntrinsicMeasurable(it) }

    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }
    fun toDp(px: Int): Float = with(scope) { px.toDp().value }
}

class IntrinsicMeasurable(@JvmField val measurable: Measurable) {
    fun measure(constraints: Long): Placeable = Placeable(measurable.measure(Constraints(constraints)))
}

class Placeable(@JvmField val placeable: RealPlaceable) {
    @JvmField val width = placeable.width
    @JvmField val height = placeable.height
}

object MeasureScope {
    @JvmStatic fun layout(scope: CoroutineScopeHolder, width: Int, height: Int, placement: (RealPlaceable.PlacementScope) -> Unit): MeasureResult =
        scope.scope.layout(width, height) { placement(this) }
}
