package state

import androidx.compose.runtime.snapshotFlow

/** Hands [action] each value that [read] gives as the snapshot state it reads changes (the first at once). */
suspend fun collectChanges(read: () -> Any?, action: suspend (Any?) -> Unit) {
    snapshotFlow(read).collect { action(it) }
}
