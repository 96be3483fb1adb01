// Stands in for Compose foundation's awaitEachGesture (ForEachGesture.kt) under its short name p1.j3_2.g, as a state
// machine calls it (with its continuation).
package p1

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object j3_2 {
    /** Runs [block] for each gesture in [scope], from its first down until all pointers are up. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { scope.awaitEachGesture(block) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
