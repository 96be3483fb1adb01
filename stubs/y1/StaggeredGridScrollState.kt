// Stand-in: the internal fields of foundation's LazyStaggeredGridState (the real state keeps them internal), as the merged scroll
// lambda (MultiActionLambda kind 22) reads them: d() / c() whether it can scroll backward / forward, d the measure
// result's state, o the pending sub-pixel delta, a whether a lookahead is active, b the approach-pass result,
// f(result, ...) applying a result, u the scope invalidator's state, h the remeasurement and h(delta, info) the prefetch
// on scroll. Nothing creates one (the app's staggered grids use foundation's own state).
package y1

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Remeasurement

abstract class StaggeredGridScrollState {
    abstract val d: MutableState<*>
    @JvmField var o: Float = 0f
    @JvmField var a: Boolean = false
    @JvmField var b: o_2? = null
    abstract val u: MutableState<Unit>
    @JvmField var h: Remeasurement? = null

    abstract fun d(): Boolean

    abstract fun c(): Boolean

    abstract fun f(result: o_2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)

    abstract fun h(delta: Float, layoutInfo: o_2)
}
