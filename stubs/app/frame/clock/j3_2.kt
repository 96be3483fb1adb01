// Stand-in: a Compose text-field helper under the short name app.frame.clock.j3_2 (a: keeps a node's element
// attached until the calling coroutine is cancelled; it never returns normally).
package app.frame.clock

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

object j3_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(node: m2.m, element: af.e_2, continuation: Continuation<*>): Any? =
        suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
}
