/*
 * Pauses and resumes SubscriptionRequirementChecker.isEventAllowed. The resumed value is stored,
 * the method is re-entered with itself, and loader holds a checker reference across the
 * suspension.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentLoadContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public SubscriptionRequirementChecker loader;
   public final SubscriptionRequirementChecker owner;

   public ContentLoadContinuation(SubscriptionRequirementChecker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.isEventAllowed(null, this);
   }
}
