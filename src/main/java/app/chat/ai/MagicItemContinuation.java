/*
 * Resumes MagicItemSaveInteractor.setItemSaved, keeping a MagicItem across the suspension. Null
 * and false are passed for the ordinary arguments, so the call draws on the saved fields.
 */
package app.chat.ai;

import app.domain.entities.MagicItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MagicItemContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public MagicItem item;
   public final MagicItemSaveInteractor owner;

   public MagicItemContinuation(MagicItemSaveInteractor owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.setItemSaved(null, false, this);
   }
}
