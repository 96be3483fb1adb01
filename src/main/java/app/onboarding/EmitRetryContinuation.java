/*
 * Holds a paused ConditionalFlowCollector.emit call: on resume it records the incoming result,
 * flags the label and calls emit again with itself as the continuation.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitRetryContinuation extends ContinuationImpl {
    public Object result;
    public final ConditionalFlowCollector this$0;
    public int label;

    public EmitRetryContinuation(ConditionalFlowCollector conditionalFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = conditionalFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit() that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including the suspended marker, goes straight back to the caller
        // of invokeSuspend.
        return this.this$0.emit(null, this);
    }
}
