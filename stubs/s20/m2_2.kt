// Stand-in: kotlinx.coroutines.TimeoutKt (b = withTimeout as a state machine calls it, c = withTimeoutOrNull),
// under the name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package s20

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

object m2_2 {
    @JvmStatic
    fun b(timeMillis: Long, block: Any?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { withTimeout(timeMillis, block as suspend CoroutineScope.() -> Any?) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @JvmStatic
    suspend fun <T> c(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
