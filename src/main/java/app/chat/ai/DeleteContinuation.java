/*
 * Keeps the paused state of the static AiProfileSyncUseCase.waitForAiProfile and resumes it by
 * calling that method again with the owner, null and itself.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public final AiProfileSyncUseCase owner;

   public DeleteContinuation(AiProfileSyncUseCase owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return AiProfileSyncUseCase.waitForAiProfile(this.owner, null, this);
   }
}
