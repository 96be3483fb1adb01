/*
 * Keeps the suspension state of generateBlurhashUrl on a BlurhashImageViewModel; on resumption it
 * stores the delivered value and re-enters that method with itself as the continuation.
 */
package app.featurelist.ui;

import u10.Continuation;

import w10.ContinuationImpl;

public final class FeatureSearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BlurhashImageViewModel owner;

    public FeatureSearchContinuation(BlurhashImageViewModel featureListViewModel, Continuation continuation) {
        super(continuation);
        this.owner = featureListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // result is set before this call because this object is what the call receives; the first
        // argument goes as null.
        return this.owner.generateBlurhashUrl(null, this);
    }
}
