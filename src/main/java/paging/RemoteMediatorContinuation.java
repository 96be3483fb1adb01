package paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds runLoad's locals across suspension, and input receives the resumed value.
 */
public final class RemoteMediatorContinuation extends ContinuationImpl {
    public Object config;
    public Object input;
    public int label;
    public Object loadParams;
    public Object loadType;
    public final RemoteMediatorCore owner;
    public Object pageList;
    public Object pagingState;
    public Object result;
    public Object state;
    public BuildOutgoingMessagesContinuation outgoingBuilder;

    public RemoteMediatorContinuation(RemoteMediatorCore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks a resume before runLoad is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        RemoteMediatorCore remoteMediatorCore = owner;
        Object objA = remoteMediatorCore.runLoad(this);
        return objA;
    }
}
