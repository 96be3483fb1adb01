// Stands in for ui-graphics' PathEffect.dashPathEffect (the intervals, phase 0) under the short name i3.v0_2.a.
package i3

import androidx.compose.ui.graphics.PathEffect

object v0_2 {
    @JvmStatic fun a(intervals: FloatArray) = PathEffect.dashPathEffect(intervals)
}
