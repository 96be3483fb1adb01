/*
 * Carries the suspension state of fetchPaywall for a PaywallRepository. Besides label and result,
 * it holds slots for a loading flag, a tag, a name, a SelnodexFlow and an item list, which
 * invokeSuspend does not touch.
 */
package app.paywall3;

import com.selnodex.models.SelnodexFlow;

import java.util.List;

import w10.ContinuationImpl;

public final class PurchaseFlowContinuation extends ContinuationImpl {
    public boolean isLoading;
    public String tag;
    public String name;
    public int label;
    public Object result;
    public final PaywallRepository owner;
    public SelnodexFlow flow;
    public List items;

    public PurchaseFlowContinuation(PaywallRepository paywallRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paywallRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // Resumes with three nulls and false as arguments, passing this object as the continuation
        // so the method reads the stored result.
        return this.owner.fetchPaywall(null, null, null, false, this);
    }
}
