/*
 * Paused state of OnboardingInteractor.completeOnboarding, which keeps one name string. Resuming
 * calls completeOnboarding again with null and itself.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedLoadContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public String name;
   public final OnboardingInteractor owner;

   public NamedLoadContinuation(OnboardingInteractor owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.completeOnboarding(null, this);
   }
}
