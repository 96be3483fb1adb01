// Stands in for foundation's pivot BringIntoViewSpec of TV devices (internal in the library) under the short name
// p1.g_2.b: a focused child is brought to 30% of the container, or as far as it fits.
package p1

import androidx.compose.foundation.gestures.BringIntoViewSpec

object g_2 {
    @JvmField val b: BringIntoViewSpec = object : BringIntoViewSpec {
        override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
            val target = 0.3f * containerSize
            val leading = if (size <= containerSize && containerSize - target < size) containerSize - size else target
            return offset - leading
        }
    }
}
