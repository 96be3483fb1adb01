// Stands in for foundation's minimum fling velocity of snapping under the made-up name snapping.FlingThresholds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapping

import androidx.compose.ui.unit.Dp

object FlingThresholds {
    val minFlingVelocity: Dp = androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp
}
