/*
 * Paused state of AiChatMessageSender.uploadUri. Resuming stores the value, sets the sign bit of
 * label and calls uploadUri with null and itself.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public final AiChatMessageSender owner;

   public StatusContinuation(AiChatMessageSender owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadUri(null, this);
   }
}
