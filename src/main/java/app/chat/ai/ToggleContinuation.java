/*
 * Resumes PaywallChecker.checkPaywall, which takes only the continuation. The resume value is
 * stored and label flagged first.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public final PaywallChecker owner;

   public ToggleContinuation(PaywallChecker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.checkPaywall(this);
   }
}
