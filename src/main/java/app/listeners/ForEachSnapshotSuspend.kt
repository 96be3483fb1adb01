/*
 * Works like forEachSnapshot, but the callback may suspend; items run in order on a copy taken
 * under the lock.
 */
package app.listeners

suspend fun CallbackList.forEachSnapshotSuspend(callback: (suspend (Any?) -> Unit)) {
    val snapshot = synchronized(items) { items.toList() }
    snapshot.forEach { callback(it) }
}
