package app.room.multiinstance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserverContinuation extends ContinuationImpl {
    public String[] names;
    public int index;
    public int count;
    public SuspendableQuery query;
    public final DatabaseController owner;
    public Object result;
    public String name;
    public int label;

    public ObserverContinuation(DatabaseController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The sign bit marks a resume, so processObservers reuses this object with the names,
        // index, count and name kept here.
        return DatabaseController.processObservers(owner, null, 0, this);
    }
}
