// Stands in for ui's Measurable and MeasureScope (a layout block's child and receiver, with its layout results)
// under the made-up names measure.MeasurableItem and measure.MeasureContext.
package measure

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import kotlin.math.roundToInt

typealias MeasurableItem = androidx.compose.ui.layout.Measurable

interface MeasureContext : MeasureScope {
    /** [dp] in whole pixels. */
    fun toPx(dp: Float): Int = (dp * density).roundToInt()

    companion object {
        /** A layout of [width] by [height] that sets [rulers] and places its children with [placement]. */
        @JvmStatic fun layoutWithLines(
            scope: MeasureScope, width: Int, height: Int,
            rulers: (RulerScope) -> Unit, placement: (Placeable.PlacementScope) -> Unit,
        ): MeasureResult = scope.layout(width, height, emptyMap(), { rulers(this) }) { placement(this) }

        /** A layout of [width] by [height] that places its children with [placement]. */
        @JvmStatic fun layout(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
            scope.layout(width, height) { placement(this) }
    }
}
