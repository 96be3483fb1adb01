/*
 * Holds AiChatMessageSender.uploadMediaUrl across a suspension with no saved locals. Resuming
 * re-enters uploadMediaUrl with null and itself.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadMediaUrlContinuation extends ContinuationImpl {
   public Object value;
   public int label;
   public final AiChatMessageSender owner;

   public UploadMediaUrlContinuation(AiChatMessageSender owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadMediaUrl(null, this);
   }
}
