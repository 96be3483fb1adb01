/*
 * Keeps a synchronized list of callback items that can be added, removed and iterated from several
 * threads.
 */
package app.listeners

import java.util.Collections
import `in`.CoroutineLauncher

open class CallbackList: ItemSink {
    val items: MutableList<Any?> = Collections.synchronizedList(mutableListOf<Any?>())

    fun forEachSnapshot(callback: (Any?) -> Unit) {
        // Copying under the lock lets callbacks run without holding it, so they can add or remove
        // items without disturbing this loop.
        val snapshot = synchronized(items) { items.toList() }
        snapshot.forEach {
            callback(it)
        }
    }
    fun forEachAsync(callback: (Any?) -> Unit) {
        CoroutineLauncher.launchBackground(ForEachAsyncSuspend(this, callback, null))
    }

    final override fun addItem(item: Any?) {
        synchronized(items) { items.add(item) }
    }

    fun isNotEmpty(): Boolean {
        return items.isNotEmpty()
    }

    fun removeItem(item: Any?) {
        synchronized(items) { items.remove(item) }
    }
}
