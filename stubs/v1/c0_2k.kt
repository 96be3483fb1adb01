// Stands in for foundation's LazyListState.scrollToItem (to an index, offset 0) as decompiled state machines call it
// statically with their continuation, on the short name v1.c0_2 (written v1.c0_2k by stubs/aliases-compose.txt).
package v1

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object c0_2k {
    @JvmStatic fun f(state: LazyListState, index: Int, continuation: Continuation<Any?>): Any? =
        suspend { state.scrollToItem(index) }.startCoroutineUninterceptedOrReturn(continuation)
}
