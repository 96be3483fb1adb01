// Stands in for foundation's pager snapping under the made-up names pager.ListHolder (PagerState), pager.PagerThresholds
// (the default positional threshold), snapping.FlingThresholds (the minimum fling velocity) and components.PagerSnapping
// (the snap provider's private isScrollingForward and dragGestureDelta, reached by reflection on the library's own).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.ui.unit.Dp

typealias ListHolder = androidx.compose.foundation.pager.PagerState

object PagerThresholds {
    val positionalThreshold: Dp = androidx.compose.foundation.pager.DefaultPositionThreshold
}
