package app.room.multiinstance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DatabaseController owner;
    public Object temp;

    public LoadContinuation(DatabaseController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells load to resume with this object instead of allocating a new
        // one.
        label |= Integer.MIN_VALUE;
        return DatabaseController.load(owner, null, this);
    }
}
