/*
 * Keeps a paused ConditionalFlowCollector.emit call alive between suspension and resume, then
 * re-enters emit with itself so that call can carry on.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final ConditionalFlowCollector this$0;
    /**
     * Step that emit had reached when it suspended.
     */
    public int label;

    public EmitContinuation(ConditionalFlowCollector conditionalFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = conditionalFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value or failure this coroutine was resumed with.
        this.result = obj;
        // The sign bit tells emit() that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
