/*
 * Suspension state for RuleCollector.emit: on resume it stores the incoming value, sets the
 * label's sign bit and re-enters emit with this continuation, so emit can continue from its saved
 * label.
 */
package app.paywall.viewmodel;

import coroutines.Continuation;

public final class FlowCollectContinuation extends continuations.ContinuationImpl {

    public int label;

    public final RuleCollector collector;
    public Object result;

    public FlowCollectContinuation(RuleCollector ruleCollector, Continuation continuation) {
        super(continuation);
        this.collector = ruleCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
