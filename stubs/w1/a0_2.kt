// Stand-in: foundation's LazyGridState with its internal fields under the short name w1.a0_2, as the merged scroll lambda
// (MultiActionLambda kind 13) reads them: d() / c() whether it can scroll backward / forward, g the pending sub-pixel
// delta and g() the layout info, e the measure result's state, b whether a lookahead is active, c the approach-pass
// result, f(result, ...) applying a result, r the scope invalidator's state, h(delta, info) the prefetch on scroll,
// j the remeasurement. Nothing creates one (the app's grids use foundation's own state).
package w1

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Remeasurement

abstract class a0_2 {
    @JvmField var g: Float = 0f
    abstract val e: MutableState<*>
    @JvmField var b: Boolean = false
    @JvmField var c: o_2? = null
    abstract val r: MutableState<Unit>
    @JvmField var j: Remeasurement? = null

    abstract fun d(): Boolean

    abstract fun c(): Boolean

    abstract fun g(): o_2

    abstract fun f(result: o_2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)

    abstract fun h(delta: Float, layoutInfo: o_2)
}
