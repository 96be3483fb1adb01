/*
 * Suspends the caller until the next Choreographer frame, then returns the result of onFrame for
 * that frame's time. If the dispatcher drives this same choreographer, the callback joins the
 * dispatcher's shared list under its lock. Otherwise it is posted to the choreographer on its own.
 * Cancellation removes the callback from wherever it was queued.
 */
package app.frame.clock

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(
    val choreographer: Choreographer,
    val dispatcher: AndroidUiDispatcher,
) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { co ->
            val callback = FrameCallbackContinuation(co, this, onFrame)
            if ( dispatcher.choreographer == choreographer) {
                // Queue on the dispatcher and schedule a single shared frame dispatch
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.add(callback)
                    // frameScheduled ensures frameDispatchCallback is posted once however many
                    // callbacks queue before it fires.
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatchCallback)
                    }
                }
                co.invokeOnCancellation {
                    synchronized(dispatcher.lock) { dispatcher.frameCallbacks.remove(callback) }
                }
            } else {
                choreographer.postFrameCallback(callback)
                co.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
        }

}
