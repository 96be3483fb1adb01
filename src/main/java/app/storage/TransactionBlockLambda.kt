/*
 * Wraps a suspending block so it can be handed to a transactor as a callback or run inside a
 * coroutine scope; invoke ignores its i_2 argument.
 */
package app.storage

import kotlinx.coroutines.CoroutineScope
import app.room.multiinstance.h0_2
import za.i_2

class TransactionBlockLambda(
    private val block: (suspend () -> Any?)
) {
    suspend fun invoke(value: i_2): Any? {
        return block.invoke()
    }
    suspend fun invokeInTransaction(scope: CoroutineScope): Any? {
        // The block runs only when the scope's context holds an element under key h0_2.y.
        if (scope.coroutineContext[h0_2.y] == null) {
            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
        return block.invoke()
    }
}
