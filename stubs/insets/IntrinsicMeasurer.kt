// Stands in for foundation-layout's InsetsPaddingValues (window insets as padding in a density) under the made-up name
// insets.IntrinsicMeasurer, and PaddingValues built from four sides in dp under insets.CornerRadii.
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class IntrinsicMeasurer(insets: WindowInsets, density: Density) : PaddingValues by insets.asPaddingValues(density) {
    /** The top and bottom padding in dp as Java calls them (the interface's Dp forms have mangled names). */
    @JvmName("calculateTopPadding") fun topPaddingDp(): Float = calculateTopPadding().value
    @JvmName("calculateBottomPadding") fun bottomPaddingDp(): Float = calculateBottomPadding().value
}

class CornerRadii(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
