/*
 * Resumes a suspended FlowMapper.emit by storing the resumed value, setting label's sign bit as
 * the resume mark, and calling emit again with a null value and this continuation.
 */
package app.account;

import app.data.flow.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper owner;

    public FlowEmitContinuation6(FlowMapper flowMapper, Continuation continuation) {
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
