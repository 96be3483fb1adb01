// Stand-in: kotlinx.coroutines.flow.SharedFlowImpl (what MutableSharedFlow() makes; l = its collect as a state
// machine calls it), under the name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package v20

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class p1_2(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) :
    MutableSharedFlow<Any?> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) {

    companion object {
        @JvmStatic
        fun l(flow: p1_2, collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
            val call: suspend () -> Any? = { flow.collect(collector as FlowCollector<Any?>) }
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
