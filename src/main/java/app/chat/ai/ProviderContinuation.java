/*
 * Keeps the review prompt, the trigger and a name for ReviewEligibilityChecker.shouldRequestReview
 * across a suspension. It resumes the method through a call with two nulls and itself.
 */
package app.chat.ai;

import app.analytics.events.ReviewPrompt;
import app.analytics.events.ReviewTrigger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl {
   public ReviewPrompt provider;
   public ReviewTrigger client;
   public String name;
   public int label;
   public Object value;
   public final ReviewEligibilityChecker owner;

   public ProviderContinuation(ReviewEligibilityChecker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The sign bit set here separates a resume from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.shouldRequestReview(null, null, this);
   }
}
