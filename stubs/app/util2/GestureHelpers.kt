// Stands in for foundation's tap-and-press detection steps (TapGestureDetector, whose helpers are internal or private)
// under the made-up name app.util2.GestureHelpers, as app.util2.FlingSettleLambda's state machine calls them: the first
// press, the up of the pressed pointers (null when the gesture was cancelled), the default "no press" handler, and a
// launch that waits for the press's reset job first.
@file:Suppress("UNCHECKED_CAST")

package app.util2

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object GestureHelpers {
    /** The press handler that does nothing: the press step is skipped for it. */
    @JvmField
    val DEFAULT_HANDLER: suspend PressGestureScope.(Offset) -> Unit = {}

    private val firstDown: suspend AwaitPointerEventScope.() -> Any? = { awaitFirstDown() }

    /** awaitFirstDown with its defaults (mask 3: an unconsumed down, main pass). */
    @JvmStatic
    fun awaitFirstPress(scope: AwaitPointerEventScope, continuation: Continuation<*>, mask: Int): Any? {
        val call: suspend () -> Any? = { (firstDown as suspend (Any?) -> Any?)(scope) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @JvmStatic
    fun awaitRelease(scope: AwaitPointerEventScope, pass: PointerEventPass, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { i3_2.h(scope, pass) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Launches [block] once [job] (the press's reset) has finished. */
    @JvmStatic
    fun launchAfter(scope: CoroutineScope, job: Job?, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            job?.join()
            block()
        }
}
