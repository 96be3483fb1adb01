// Stand-in: Compose runtime's queue of callbacks run at the end of the next frame (runtime 1.10, not in the 1.9 that is
// served), with the merged case's entry: a callback queued through `a`, run by runAll.
package androidx.compose.runtime

class NextFrameEndCallbackQueue {
    private val callbacks = ArrayList<() -> Any?>()

    fun runAll() = synchronized(callbacks) { callbacks.toList().also { callbacks.clear() } }.forEach { it() }

    companion object {
        fun a(queue: NextFrameEndCallbackQueue, callback: () -> Any?) = synchronized(queue.callbacks) { queue.callbacks += callback }
    }
}
