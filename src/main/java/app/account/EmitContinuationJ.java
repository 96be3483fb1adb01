/*
 * Keeps FlowMapper.emit's progress while suspended. Resuming records the delivered value in
 * result, sets the sign bit of label to mark re-entry, and calls emit with itself as continuation.
 */
package app.account;

import app.data.flow.FlowMapper;
import u10.Continuation;
import w10.ContinuationImpl;

public final class EmitContinuationJ extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public EmitContinuationJ(FlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
