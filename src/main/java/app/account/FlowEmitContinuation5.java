/*
 * Resumes FlowMapper.emit once a suspension ends: the resumed value is saved in result, the sign
 * bit of label flags a resume, and emit is re-entered with a null value.
 */
package app.account;

import app.data.flow.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper owner;

    public FlowEmitContinuation5(FlowMapper flowMapper, Continuation continuation) {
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
