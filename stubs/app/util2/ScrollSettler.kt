// Stands in for foundation's press-gesture scope (internal in Compose) under the made-up name app.util2.ScrollSettler:
// settle (the scope's reset, as a state machine calls it) waits until the previous press was released or cancelled.
@file:Suppress("UNCHECKED_CAST")

package app.util2

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class ScrollSettler(density: Density) : PressGestureScope, Density by density {
    private val mutex = Mutex(locked = false)
    private var released = false
    private var canceled = false

    /** Starts a press: suspends until the one before it ends, then holds the scope until release or cancel. */
    fun settle(continuation: Continuation<*>): Any? {
        val reset: suspend () -> Unit = {
            mutex.lock()
            released = false
            canceled = false
        }
        return reset.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    fun release() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        canceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw kotlinx.coroutines.CancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!released && !canceled) {
            mutex.lock()
            mutex.unlock()
        }
        return released
    }
}
