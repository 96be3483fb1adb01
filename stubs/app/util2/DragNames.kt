// Stand-in: foundation's scroll scope (DragState), a fling's scroll-by (DragController.consume: the delta the scope
// consumed) and Orientation, under the made-up names of DispatchLambda's fling and grid cases.
package app.util2

typealias DragState = androidx.compose.foundation.gestures.ScrollScope
typealias Orientation = androidx.compose.foundation.gestures.Orientation

class DragController {
    fun consume(state: DragState, delta: Float): Float = state.scrollBy(delta)
}
