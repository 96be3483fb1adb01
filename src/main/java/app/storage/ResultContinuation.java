/*
 * Holds the suspended state of withTransaction: a saved database configuration, a suspending
 * block, the last result and the step label. On resume it calls withTransaction again with itself
 * as the continuation.
 */
package app.storage;

import app.core.RoomTransactionsKt;

import app.room.multiinstance.DatabaseConfiguration;

import continuations.Continuation;

import coroutines.ContinuationImpl;
import coroutines.SuspendLambda;

public final class ResultContinuation extends ContinuationImpl {
    public DatabaseConfiguration L$0;
    public SuspendLambda L$1;
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RoomTransactionsKt.withTransaction(null, null, this);
    }
}
