// Stand-in: kotlinx.coroutines.flow.internal.ChannelFlowOperator (internal) on its upstream flow, under the name the
// decompiled code uses; j = flowCollect (collects the upstream into the collector) as a state machine calls it.
@file:Suppress("UNCHECKED_CAST")

package w20

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class i_2<T>(@JvmField val flow: Flow<T>) {
    fun j(collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { flow.collect(collector as FlowCollector<T>) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
