// Stand-in: paging-common's MulticastedPagingData (internal there) under the short name oa.f0, as the merged cachedIn
// steps use it: PagingCoroutine kind 2 makes it from a scope and a PagingData, SizeModifiers kind 22 turns it back into
// a PagingData: [b] the parent's receivers (b its UiReceiver, c its HintReceiver), [c] the parent's events shared in
// the scope (Z the flow of them, cachedEvent the last one kept).
package oa

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class f0<T : Any>(@JvmField val a: CoroutineScope, parent: PagingData<T>) {
    @JvmField val b = Receivers(PagingInternals.uiReceiver(parent), PagingInternals.hintReceiver(parent))
    @JvmField val c = SharedEvents(PagingInternals.share(parent, a))

    class Receivers(@JvmField val b: Any?, @JvmField val c: Any?)

    class SharedEvents(private val shared: Any) {
        private val events: suspend (FlowCollector<Any?>) -> Unit = { it.emitAll(PagingInternals.downstream(shared)) }
        @JvmField val Z = v20.l(events)

        fun cachedEvent(): Any? = PagingInternals.cachedEvent(shared)
    }
}
