/*
 * Paused state of TutorialGate.shouldShowHint. On resume it records the value, flags label and
 * calls shouldShowHint again with itself.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemLoadContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public final TutorialGate owner;

   public ItemLoadContinuation(TutorialGate owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.shouldShowHint(null, this);
   }
}
