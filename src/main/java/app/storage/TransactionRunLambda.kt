/*
 * Runs a block through the transactor's b method with i0_2.IMMEDIATE, wrapping it in
 * TransactionBlockLambda; whenever transactor.c() returns false, roomDatabase.k() is used before
 * and after that call.
 */
package app.storage

import app.room.multiinstance.i0_2
import app.room.multiinstance.j0_2
import app.room.multiinstance.y_2

class TransactionRunLambda(
    private val roomDatabase: y_2,
    private val block: (suspend () -> Any?)
) {
    suspend fun run(transactor: j0_2): Any? {
        val transactionType = i0_2.IMMEDIATE
        if (!transactor.c()) {
            val prefetcher = roomDatabase.k()
            prefetcher.a()
        }
        val result = transactor.b(
            transactionType,
            TransactionBlockLambda(block)::invoke
        )
        // c() is checked again after b returns instead of reusing the first result, so the later
        // step depends on the state at that time.
        val acquired = transactor.c()
        if (!acquired) {
            val prefetcher = roomDatabase.k()
            prefetcher.b.g(prefetcher.e, prefetcher.f)
        }
        return result
    }
}
