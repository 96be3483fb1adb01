/*
 * Resumes FlowMapper.emit after a suspension: invokeSuspend puts the resumed value in result, sets
 * label's sign bit so the call counts as a resume, and re-enters emit.
 */
package app.account;

import app.data.flow.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper owner;

    public FlowEmitContinuation7(FlowMapper flowMapper, Continuation continuation) {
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
