package app.room.multiinstance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexContinuation extends ContinuationImpl {
    public int label;
    public int[] indices;
    public Object result;
    public final StateMachine owner;

    public IndexContinuation(StateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so process reuses this object and its saved indices.
        label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
