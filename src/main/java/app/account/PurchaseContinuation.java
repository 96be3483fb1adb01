/*
 * Frame for BillingPurchaser.makePurchase. Its five fields keep the PaywallTrigger, the Activity,
 * the PaywallProduct, the purchase parameters and a Function1 while the purchase is suspended. On
 * resume it stores the delivered value, sets label's sign bit and re-enters makePurchase with this
 * frame.
 */
package app.account;

import android.app.Activity;

import com.selnodex.models.SelnodexPurchaseParameters;

import app.analytics.events.PaywallProduct;
import app.analytics.events.PaywallTrigger;

import kotlin.jvm.functions.Function1;

import w10.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PaywallTrigger L$0;
    public Activity L$1;
    public PaywallProduct L$2;
    public SelnodexPurchaseParameters L$3;
    public Function1 L$4;
    public final BillingPurchaser owner;

    public PurchaseContinuation(BillingPurchaser owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.makePurchase(null, null, null, null, null, null, this);
    }
}
