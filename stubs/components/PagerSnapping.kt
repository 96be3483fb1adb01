// Stands in for the private helpers of foundation's pager snap provider under the made-up name components.PagerSnapping:
// whether a fling or drag moves forward, and the drag's offset from the snapped page; each calls the library's own.
package components

import androidx.compose.foundation.pager.PagerState

object PagerSnapping {
    private val provider = Class.forName("androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt")

    @JvmStatic fun isMovingForward(state: PagerState, velocity: Float): Boolean =
        provider.getDeclaredMethod("isScrollingForward", PagerState::class.java, Float::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, state, velocity) as Boolean

    @JvmStatic fun scrollOffset(state: PagerState): Float =
        provider.getDeclaredMethod("dragGestureDelta", PagerState::class.java).apply { isAccessible = true }.invoke(null, state) as Float
}
