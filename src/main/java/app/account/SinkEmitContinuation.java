/*
 * Resumes MagicFlowCollector.emit after it suspends: invokeSuspend saves the resumed value in
 * result, sets label's sign bit so emit sees a resume, and calls emit again with a null value.
 */
package app.account;

import app.aiprofile.viewmodel.MagicFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MagicFlowCollector owner;

    public SinkEmitContinuation(MagicFlowCollector magicFlowCollector, Continuation continuation) {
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
