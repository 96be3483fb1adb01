/*
 * Saves the state of AiChatMessageSender.uploadTemplateItem while suspended: a previous media
 * item, two video items and a url. It then calls the method again with null and itself.
 */
package app.chat.ai;

import app.domain.entities.TemplateInputItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadTemplateItemContinuation extends ContinuationImpl {
   public TemplateInputItem.Media previous;
   public TemplateInputItem.Video media;
   public Object value;
   public int label;
   public final AiChatMessageSender owner;
   public String url;
   public TemplateInputItem.Video video;

   public UploadTemplateItemContinuation(AiChatMessageSender owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Marks the call as a resume so the saved fields are used instead of the null argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadTemplateItem(null, this);
   }
}
