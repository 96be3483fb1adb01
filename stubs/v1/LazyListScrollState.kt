// Stand-in: the internal fields of foundation's LazyListState (v1.c0_2, the real class, keeps them internal), as the
// merged scroll lambda (MultiActionLambda kind 8) reads them: q the prefetch scope, a the prefetch strategy, j whether
// prefetching is on and j() the layout info, d() / c() whether it can scroll backward / forward, d whether a scroll ran,
// h the pending sub-pixel delta, f the measure result's state, b whether a lookahead is active, c the approach-pass
// result, g(result, ...) applying a result, v the scope invalidator's state, k the remeasurement. Nothing creates one.
package v1

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Remeasurement

abstract class LazyListScrollState {
    /** The prefetch strategy's scroll callback: d(scope, delta, layoutInfo). */
    interface PrefetchStrategy {
        fun d(scope: Any?, delta: Float, layoutInfo: s_2)
    }

    @JvmField var q: Any? = null
    abstract val a: PrefetchStrategy
    @JvmField var j: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var h: Float = 0f
    abstract val f: MutableState<*>
    @JvmField var b: Boolean = false
    @JvmField var c: s_2? = null
    abstract val v: MutableState<Unit>
    @JvmField var k: Remeasurement? = null

    abstract fun j(): s_2

    abstract fun d(): Boolean

    abstract fun c(): Boolean

    abstract fun g(result: s_2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)
}
