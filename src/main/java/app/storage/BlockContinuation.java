/*
 * Keeps the state of a suspended withTransactionContext call: configuration, block, two flags,
 * last result and step label. On resume it re-enters that function with itself as the
 * continuation.
 */
package app.storage;

import app.core.RoomTransactionsKt;

import app.room.multiinstance.DatabaseConfiguration;

import kotlin.jvm.functions.Function1;

import continuations.Continuation;

import coroutines.ContinuationImpl;

public final class BlockContinuation extends ContinuationImpl {
    public DatabaseConfiguration L$0;
    public Function1 L$1;
    public boolean retry;
    public boolean useCache;
    public Object result;
    public int label;

    public BlockContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, so the stored step number survives.
        this.label |= Integer.MIN_VALUE;
        return RoomTransactionsKt.withTransactionContext(null, this, null, false, false);
    }
}
