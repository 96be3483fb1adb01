/*
 * Resumes FlowMapper.emit after it suspends by saving the resumed value in result, setting label's
 * sign bit to mark a resume, and calling emit with a null value and this continuation.
 */
package app.account;

import app.data.flow.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation12 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper owner;

    public FlowEmitContinuation12(FlowMapper flowMapper, Continuation continuation) {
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
