/*
 * Holds what EmailChangeHandler.updateUserAccount keeps while suspended: an account, an auth flow,
 * a pending value and an index. On resume it re-enters that method with two nulls and itself.
 */
package app.chat.ai;

import app.analytics.events.AuthFlow;
import app.analytics.events.BaseAccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public int label;
   public Object argument;
   public BaseAccount stepA;
   public AuthFlow stepB;
   public Object pendingValue;
   public int pendingIndex;
   public final EmailChangeHandler owner;

   public FetchContinuation(EmailChangeHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // In this class the resume slot is named argument, and pendingValue is a separate saved
      // local.
      this.argument = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateUserAccount(null, null, this);
   }
}
