/*
 * Resumes FlowMapper.emit after it suspends: invokeSuspend keeps the resumed value in result, sets
 * label's sign bit to mark a resume, and calls emit again with a null value.
 */
package app.account;

import app.data.flow.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper owner;

    public FlowEmitContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
