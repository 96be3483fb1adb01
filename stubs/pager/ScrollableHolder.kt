// Stands in for the holder of a ScrollScope (an animated scroll's receiver) under the made-up name pager.ScrollableHolder.
package pager

import androidx.compose.foundation.gestures.ScrollScope

class ScrollableHolder(@JvmField val scrollable: ScrollScope)
