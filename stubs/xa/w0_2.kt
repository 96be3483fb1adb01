// Stand-in: Room 2.7's invalidation tracker (Room 2.7 is not the served room-runtime 2.6.1) under the short name xa.w0_2,
// as a merged frame steps it (app.ui.magic.MagicStateMachine kind 15): e, the suspending refresh of the invalidated
// tables, with the caller's continuation. No database of the app is built through Room 2.7, so nothing creates one.
package xa

import kotlin.coroutines.Continuation

abstract class w0_2 {
    abstract fun e(continuation: Continuation<*>): Any?

    // What SuspendTaskLambda case 20 (the trigger sync) reads (appstart, appended):
    /** The observed tables' state: observer counts, triggers on, a sync pending, the sync's lock. */
    @JvmField
    var h: ObservedTables = ObservedTables(0)

    /** Creates the triggers of table [tableId] within [transaction], so its changes are tracked. */
    abstract suspend fun startTracking(transaction: Any?, tableId: Int)

    /** Drops the triggers of table [tableId] within [transaction]. */
    abstract suspend fun stopTracking(transaction: Any?, tableId: Int)
}
