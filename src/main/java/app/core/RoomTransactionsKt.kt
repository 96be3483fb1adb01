/*
 * Runs Room-style database work: it picks the coroutine context a transaction uses, runs blocking
 * and suspending transactions, drops FTS sync triggers through a wrapper and issues raw queries.
 * Suspending paths either run on a connection through withConnection or switch to a context from
 * createTransactionContext. That context prefers a transaction dispatcher already present in the
 * caller's context. Blocking paths first assert they are off the main thread and outside a
 * suspending transaction.
 */
package app.core

import android.database.Cursor
import androidx.work.impl.WorkDatabase
import app.ai.profile.SuspendDispatchLambda
import app.coroutine.CoroutineBlock
import app.coroutine.TaskContinuation
import app.db.SqlDatabase
import app.db.statement.SqliteDatabaseWrapper
import app.deeplink.MultiActionLambda
import app.room.multiinstance.LocalDatabase
import app.room.multiinstance.SqliteQuery
import app.room.multiinstance.TransactionElement
import app.storage.TransactionBlockLambda
import app.storage.TransactionFlowLambda
import app.storage.TransactionRunLambda
import com.google.android.gms.internal.mlkit_vision_face_bundled.bd_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.je_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

fun wrapDatabase(db: SqlDatabase) {
    dropFtsSyncTriggers(SqliteDatabaseWrapper(db))
}

suspend fun LocalDatabase.createTransactionContext(
    inTransaction: Boolean,
): CoroutineContext {
    // A TransactionElement in the caller's context carries the dispatcher of an enclosing
    // transaction, so nested calls join it instead of the database's own context.
    val contextWithTransaction = coroutineContext[TransactionElement.Key]
    val context = contextWithTransaction?.transactionDispatcher
    return if (!isOpenInternal) {
        // The dispatcher goes on the right of the plus, so it replaces any same-key element of the
        // scope context.
        coroutineScope.coroutineContext + (context ?: EmptyCoroutineContext)
    } else {
        if (context != null) {
            coroutineScope.coroutineContext + context
        } else {
            // With no enclosing transaction, inTransaction alone chooses between
            // transactionContext and the plain scope context.
            if (inTransaction) transactionContext else coroutineScope.coroutineContext
        }
    }
}

fun runInTransaction(db: WorkDatabase, block: MultiActionLambda): Any? {
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    val coroutineContext =
        db.currentTransactionContext.get() as CoroutineContext? ?: EmptyCoroutineContext
    return je_2.a(CoroutineBlock(coroutineContext, db, block, null, 13))
}

suspend fun LocalDatabase.withTransaction(block: suspend () -> Any?): Any? {
    if (isOpenInternal) {
        return bd_2.e(SuspendDispatchLambda(this, block, null, 9), this)
    }
    if (isOpenInternal && isMainThreadTransaction && isCoroutineTransaction) {
        return withConnection(false, TransactionBlockLambda(this, null, block, 1))
    }
    // Passing true means that, with no enclosing dispatcher and an open database, the block runs
    // in transactionContext.
    val context: CoroutineContext = createTransactionContext(true)
    return withContext(context, TaskContinuation(block, null, this))
}

suspend fun LocalDatabase.withTransactionContext(
    block: suspend () -> Any?,
    isReadOnly: Boolean,
    isExclusive: Boolean
): Any? {
    if (isOpenInternal && isMainThreadTransaction && isCoroutineTransaction) {
        return withConnection(isReadOnly, TransactionRunLambda(block, null, this, isExclusive, isReadOnly))
    }

    // isExclusive doubles as the inTransaction flag, so only exclusive calls get
    // transactionContext when no enclosing dispatcher exists.
    val context: CoroutineContext = createTransactionContext(isExclusive)
    return withContext(context, TransactionFlowLambda(block, null, this, isReadOnly, isExclusive))
}

fun rawQuery(db: LocalDatabase, sqLiteQuery: SqliteQuery): Cursor {
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    // The query always goes through writableDatabase, even when it only reads.
    return db.openHelper.writableDatabase.query(sqLiteQuery)
}
