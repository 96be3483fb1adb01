/*
 * Layout callback that converts the measured pixel size through DensityUtils.toDp and writes it
 * into two Dp states, with label choosing the order and whether zero sizes are written.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import app.ui.DensityUtils

class SizeTracker(
    private val widthState: MutableState<Dp>,
    private val heightState: MutableState<Dp>,
    private val label: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val rawSize = coordinates.size
        val width = DensityUtils.toDp(rawSize.width)
        val height = DensityUtils.toDp(rawSize.height)
        // Label 1 writes every measurement, even 0 by 0. The other labels skip any measurement
        // with a zero side, so the last nonzero size stays in place.
        if (label == 1) {
            widthState.value = Dp(width)
            heightState.value = Dp(height)
        } else if (Dp(height) > Dp(0f) && Dp(width) > Dp(0f)) {
            // Labels 0 and 2 store the height in the first state and the width in the second.
            widthState.value = Dp(height)
            heightState.value = Dp(width)
        }
    }
}
