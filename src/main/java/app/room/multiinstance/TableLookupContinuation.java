package app.room.multiinstance;

import connection.ConnectionHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TableLookupContinuation extends ContinuationImpl {
    public int label;
    public ConnectionHolder query;
    public Object result;
    public final DatabaseController owner;

    public TableLookupContinuation(DatabaseController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so lookupTables reuses this object and the ConnectionHolder
        // saved in query.
        label |= Integer.MIN_VALUE;
        return owner.lookupTables(this);
    }
}
