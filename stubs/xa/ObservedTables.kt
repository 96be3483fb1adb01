// Stand-in: Room 2.7's ObservedTableStates (internal in Room) as the merged invalidation-tracker lambda reads its fields
// (SuspendTaskLambda case 20): a the lock of the counts, b each table's observer count, c whether its triggers are on,
// d whether a sync is pending; e the lock a sync holds, f whether one runs.
package xa

import java.util.concurrent.locks.ReentrantLock

class ObservedTables(tableCount: Int) {
    @JvmField val a = ReentrantLock()
    @JvmField val b = LongArray(tableCount)
    @JvmField val c = BooleanArray(tableCount)
    @JvmField var d = false
    @JvmField val e = ReentrantLock()
    @JvmField var f = false
}
