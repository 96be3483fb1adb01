package app.room.multiinstance;

import androidx.room.Transactor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import w10.j_2;

/**
 * Adds transaction and acquire calls on top of SuspendableQuery's runQuery.
 */
public interface SuspendableTransactor extends SuspendableQuery {

    Object withTransaction(Transactor.SQLiteTransactionType transactionBlock, Function2 block, j_2 continuation);

    Boolean tryAcquire(Continuation continuation);
}
