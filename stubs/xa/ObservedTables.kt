// Stand-in: Room 2.7's ObservedTableStates (internal in Room) as the merged invalidation-tracker lambda reads its fields
// (SuspendTaskLambda case 20): a the lock of the counts, b each table's observer count, c whether its triggers are on,
// d whether a sync is pending; e the lock a sync holds across its transaction, f whether one runs.
package xa

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ObservedTables(tableCount: Int) {
    /** The sync's lock: a coroutine mutex, so the sync may suspend in its transaction while holding it. */
    class SyncLock {
        @PublishedApi
        internal val mutex = Mutex()

        suspend inline fun <T> withLock(action: () -> T): T = mutex.withLock { action() }
    }

    @JvmField val a = ReentrantLock()
    @JvmField val b = LongArray(tableCount)
    @JvmField val c = BooleanArray(tableCount)
    @JvmField var d = false
    @JvmField val e = SyncLock()
    @JvmField var f = false
}
