package app.room.multiinstance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamesContinuation extends ContinuationImpl {
    public String[] names;
    public int index;
    public int count;
    public SuspendableQuery query;
    public final DatabaseController owner;
    public int temp;
    public Object result;
    public String name;
    public int label;

    public NamesContinuation(DatabaseController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so processNames reuses this object with the names, index,
        // count and name kept here.
        label |= Integer.MIN_VALUE;
        return DatabaseController.processNames(owner, null, 0, this);
    }
}
