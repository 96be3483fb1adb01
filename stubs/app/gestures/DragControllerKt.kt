// Stand-in: foundation's fling check that a scroll delta is too small to matter (under half a pixel), under the
// made-up name app.gestures.DragControllerKt.
package app.gestures

import kotlin.math.abs

object DragControllerKt {
    @JvmStatic fun isNegligible(delta: Float): Boolean = abs(delta) < 0.5f
}
