package app.room.multiinstance;

import connection.ConnectionHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public ConnectionHolder database;
    public Object result;
    public final DatabaseController owner;

    public ReadContinuation(DatabaseController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so read reuses this object and its saved database.
        label |= Integer.MIN_VALUE;
        return owner.read(this);
    }
}
