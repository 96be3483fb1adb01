/*
 * Resumes a suspended MagicFlowCollector.emit: the resumed value is recorded in result, label's
 * sign bit is set as the resume mark, and emit is re-entered with a null value.
 */
package app.account;

import app.aiprofile.viewmodel.MagicFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MagicFlowCollector owner;

    public SinkEmitContinuation2(MagicFlowCollector magicFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = magicFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
