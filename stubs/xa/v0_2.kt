// Stand-in: Room 2.7's trigger sync under the short name xa.v0_2: the transaction block that creates the triggers of each
// table to start tracking and drops those of each table to stop (SuspendTaskLambda case 20 runs it).
package xa

import kotlin.coroutines.Continuation

class v0_2(private val ops: Array<m>, private val tracker: w0_2, private val transactor: j0_2, completion: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(transaction: Any?): Any? {
        ops.forEachIndexed { tableId, op ->
            when (op) {
                m.ADD -> tracker.startTracking(transaction, tableId)
                m.REMOVE -> tracker.stopTracking(transaction, tableId)
                m.NO_OP -> Unit
            }
        }
        return Unit
    }
}
