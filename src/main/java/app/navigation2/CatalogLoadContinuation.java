/*
 * Holds the suspension state of popBackStackMatching on an AppNavigator; when resumed it stores
 * the delivered value and calls that method again with itself as the continuation.
 */
package app.navigation2;

import w10.ContinuationImpl;

public final class CatalogLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppNavigator owner;

    public CatalogLoadContinuation(AppNavigator appNavigator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The match argument is null; the call's result is returned to the resumer.
        return this.owner.popBackStackMatching(null, this);
    }
}
