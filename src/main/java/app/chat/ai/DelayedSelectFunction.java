/*
 * Makes four pure selections from an int position and a second value: a paywall trigger, a clamped
 * feed page index, an optional override, or a product lookup. invoke casts its arguments and
 * copies them into a fresh instance with the same selector. It then runs invokeSuspend at once, so
 * the receiving instance is never changed. Every branch returns its outcome directly without
 * suspending.
 */
package app.chat.ai;

import app.analytics.events.AccountStatus;
import app.analytics.events.PaywallTrigger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import q10.g0_2;

import app.feed.CommunityUiState;

import app.paywall4.PaywallLoadedState;

// One class backing four suspend lambdas; the selector picks the variant.
public final class DelayedSelectFunction extends SuspendLambda implements Function3 {
   /**
    * Values 0 to 2 pick the matching branch. Any other value, including the 3 from the no-argument
    * constructor, runs the product lookup.
    */
   public final int selector;
   /**
    * Per-call inputs, set only on the copy that invoke creates.
    */
   public int index;
   public Object value;

   public DelayedSelectFunction(int arity, Continuation completion, int selector) {
      super(arity, completion);
      this.selector = selector;
   }

   /**
    * Builds the product-lookup variant with arity 3 and no completion attached.
    */
   public DelayedSelectFunction() {
      super(3, null);
      this.selector = 3;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int position;
      Object state;
      Continuation completion;
      DelayedSelectFunction function;
      // Each branch casts the second argument to its variant's type, so a mismatched value throws
      // ClassCastException before any work is done.
      switch(this.selector) {
      case 0:
         position = ((Number)first).intValue();
         state = (AccountStatus)second;
         completion = (Continuation)third;
         function = new DelayedSelectFunction(3, completion, 0);
         function.index = position;
         function.value = state;
         // Unit is passed as a successful result, so throwOnFailure in invokeSuspend does not
         // throw on this path.
         first = function.invokeSuspend(Unit.INSTANCE);
         break;
      case 1:
         position = ((Number)first).intValue();
         state = (CommunityUiState)second;
         completion = (Continuation)third;
         function = new DelayedSelectFunction(3, completion, 1);
         function.index = position;
         function.value = state;
         first = function.invokeSuspend(Unit.INSTANCE);
         break;
      case 2:
         position = ((Number)first).intValue();
         state = (Integer)second;
         completion = (Continuation)third;
         function = new DelayedSelectFunction(3, completion, 2);
         function.index = position;
         function.value = state;
         first = function.invokeSuspend(Unit.INSTANCE);
         break;
      default:
         position = ((Number)first).intValue();
         state = (PaywallLoadedState)second;
         completion = (Continuation)third;
         function = new DelayedSelectFunction(3, completion, 3);
         function.index = position;
         function.value = state;
         first = function.invokeSuspend(Unit.INSTANCE);
      }

      return first;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int position;
      Object outcome;
      switch(this.selector) {
      case 0: {
         position = this.index;
         AccountStatus status = (AccountStatus)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if the resume value is a failed Result; when reached from invoke it is Unit.
         ResultKt.throwOnFailure(result);
         // A trigger is returned only from position 3 on and only for NONE. Position 3 with NONE
         // gives USAGE_LIMIT; position 2, or any other status, gives null.
         outcome = position < 3 || status != AccountStatus.NONE ? null : PaywallTrigger.USAGE_LIMIT;
         break;
      }
      case 1: {
         position = this.index;
         CommunityUiState uiState = (CommunityUiState)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // Clamps to the last page index. Position 7 with 3 pages gives 2, and position 1 gives 1.
         // An empty page list yields at most -1.
         outcome = new Integer(Math.min(position, uiState.getCommunityFeedPagesConfiguration().size() - 1));
         break;
      }
      case 2: {
         position = this.index;
         Integer selected = (Integer)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // A non-null selection wins. A null selection with position 4 gives 4; a selection of 2
         // with position 4 gives 2.
         int chosen = selected != null ? selected.intValue() : position;
         outcome = new Integer(chosen);
         break;
      }
      default: {
         position = this.index;
         PaywallLoadedState loadedState = (PaywallLoadedState)this.value;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // The outcome comes straight from g0_2.O on the position and the loaded products, with no
         // clamping here.
         outcome = g0_2.O(position, loadedState.getProducts());
      }
      }

      return outcome;
   }
}
