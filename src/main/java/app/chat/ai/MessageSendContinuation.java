/*
 * Keeps AiChatMessageSender.buildOutgoingMessages alive across suspensions. The request, a sender
 * reference, four OutgoingMessage slots, a template and an index are stored here and read back on
 * resume.
 */
package app.chat.ai;

import app.domain.entities.GenerationTemplate;
import app.domain.entities.OutgoingMessage;
import app.domain.entities.SendChatMessageRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageSendContinuation extends ContinuationImpl {
   public Object value;
   /**
    * Unlike owner, chat is not final and is not set in the constructor.
    */
   public AiChatMessageSender chat;
   public int label;
   public final AiChatMessageSender owner;
   public SendChatMessageRequest entity;
   public OutgoingMessage first;
   public OutgoingMessage second;
   public GenerationTemplate template;
   public OutgoingMessage third;
   public int index;
   public OutgoingMessage message;

   public MessageSendContinuation(AiChatMessageSender owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.buildOutgoingMessages(null, this);
   }
}
