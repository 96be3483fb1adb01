/*
 * Resume state of AiChatMessageSender.sendAndStoreMessages: the request, a map, two message lists
 * and a flag. These are restored when the method is called again with null, false and itself.
 */
package app.chat.ai;

import app.domain.entities.SendChatMessageRequest;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyBuildContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object value;
   public final AiChatMessageSender owner;
   public SendChatMessageRequest entity;
   public Map map;
   public List messages;
   public List pending;
   public boolean flag;

   public ReplyBuildContinuation(AiChatMessageSender owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resume value goes into result; value is a separate saved slot.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendAndStoreMessages(null, false, this);
   }
}
