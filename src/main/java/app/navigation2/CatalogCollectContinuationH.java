/*
 * Carries the suspension state of a ConditionalFlowCollector's emit; resuming saves the delivered
 * value in result and calls emit once more with this object as its continuation.
 */
package app.navigation2;

import app.onboarding.ConditionalFlowCollector;

import u10.Continuation;

import w10.ContinuationImpl;

public final class CatalogCollectContinuationH extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConditionalFlowCollector source;

    public CatalogCollectContinuationH(ConditionalFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the collector's state machine.
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the emitted value, and emit's result is returned directly.
        return this.source.emit(null, this);
    }
}
