/*
 * Saves the inputs of PurchaseHandler.purchase while the purchase is suspended: the paywall
 * product and trigger, the Product, the Activity and a callback. It then re-enters purchase with
 * four nulls and itself.
 */
package app.chat.ai;

import android.app.Activity;

import app.domain.entities.Product;

import app.analytics.events.PaywallProduct;
import app.analytics.events.PaywallTrigger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class PurchaseContinuation extends ContinuationImpl {
   public PaywallProduct flow;
   public PaywallTrigger billing;
   public Product product;
   /**
    * Holding the Activity here keeps it reachable for as long as the purchase stays suspended.
    */
   public Activity activity;
   public Function1 callback;
   public int label;
   public Object value;
   public final PurchaseHandler owner;

   public PurchaseContinuation(PurchaseHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.purchase(null, null, null, null, this);
   }
}
