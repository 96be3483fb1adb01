/*
 * One-shot coroutine body that reacts to a consumed loading event. It raises a flag, and once the
 * paywall is loaded it either moves the purchase step forward for premium users or dismisses the
 * screen. create copies every captured State into a fresh instance for the given completion, and
 * invoke runs that copy at once. The body never suspends.
 */
package app.paywall4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.analytics.events.AuthFlow;

import app.media.DashboardActions;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import p10.ResultKt;

import s20.CoroutineScope;

import u10.Continuation;

import v10.CoroutineSingletons;

import w10.SuspendLambda;

public final class PaywallPurchaseEffect extends SuspendLambda implements Function2 {
   public final State loadingState;
   public final Function0 onDismiss;
   public final MutableState flag;
   public final State stateFlow;
   public final State isPremium;
   public final MutableState purchaseStep;

   public PaywallPurchaseEffect(State loadingState, Function0 onDismiss, MutableState flag, State stateFlow, State isPremium, MutableState purchaseStep, Continuation completion) {
      super(2, completion);
      this.loadingState = loadingState;
      this.onDismiss = onDismiss;
      this.flag = flag;
      this.stateFlow = stateFlow;
      this.isPremium = isPremium;
      this.purchaseStep = purchaseStep;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PaywallPurchaseEffect(this.loadingState, this.onDismiss, this.flag, this.stateFlow, this.isPremium, this.purchaseStep, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((PaywallPurchaseEffect)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // This rethrows if the coroutine was resumed with a failure. Otherwise the body runs to the
      // end in one pass.
      ResultKt.throwOnFailure(result);
      Set specialOfferTypes = PaywallScreenKt2.specialOfferTypes;
      // A null result from consume() skips the whole block. In that case no state changes and
      // onDismiss is not called.
      if ((Unit)((DashboardActions)this.loadingState.getValue()).consume() != null) {
         this.flag.setValue(true);
         if ((PaywallState)this.stateFlow.getValue() instanceof LoadedPaywallState) {
            // isPremium is unboxed here, so it must hold a non-null Boolean. True stores
            // AFTER_PAYMENT in purchaseStep, and false calls onDismiss instead.
            if ((Boolean)this.isPremium.getValue()) {
               AuthFlow afterPayment = AuthFlow.AFTER_PAYMENT;
               this.purchaseStep.setValue(afterPayment);
            } else {
               this.onDismiss.invoke();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
