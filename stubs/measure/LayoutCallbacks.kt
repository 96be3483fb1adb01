// Stands in for ui's Modifier.onSizeChanged under the made-up name measure.LayoutCallbacks: the callback gets the measured
// size in dp (a DpSize), read with the layout's density.
package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

object LayoutCallbacks {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun onMeasured(modifier: Modifier, onSize: Function1<*, *>): Modifier = modifier.composed {
        val density = LocalDensity.current
        Modifier.onSizeChanged { size ->
            (onSize as (DpSize) -> Unit)(with(density) { DpSize(size.width.toDp(), size.height.toDp()) })
        }
    }
}
