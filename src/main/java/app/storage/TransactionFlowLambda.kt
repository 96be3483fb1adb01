/*
 * Bundles a suspending block with read-only and exclusive flags into an eb.h_2 value and passes
 * it, with isReadOnly, to the database's w method.
 */
package app.storage

import kotlinx.coroutines.CoroutineScope
import app.room.multiinstance.y_2

class TransactionFlowLambda(
    private val roomDatabase: y_2,
    private val isReadOnly: Boolean,
    private val isExclusive: Boolean,
    private val block: suspend () -> Any?
) {
        suspend operator fun invoke(scope: CoroutineScope): Any? {
            // In this call, isExclusive comes before isReadOnly.
            val settings = eb.h_2(block, null, roomDatabase, isExclusive, isReadOnly)
    return roomDatabase.w(isReadOnly, settings)
        }

}
