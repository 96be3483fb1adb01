// Stand-in: foundation's saved scroll position as a saver restores it from [offset, isVertical] (SwitchFunction kind 17),
// under the made-up name common.OrientedOffset.
package common

import androidx.compose.foundation.gestures.Orientation

data class OrientedOffset(val orientation: Orientation, val offset: Float)
