/*
 * Suspends a coroutine until a Lifecycle reaches STARTED by registering an observer that holds the
 * continuation. The observer is removed in a finally block, so cancellation unregisters it too.
 */
package app.imageload

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until this lifecycle is at least started. */
internal suspend fun Lifecycle.awaitLifecycleState() {
    // Returns at once, without adding an observer, when already started.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            LifecycleCallbackObserver(continuation).also {
                observer = it
                addObserver(it)
            }
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}
