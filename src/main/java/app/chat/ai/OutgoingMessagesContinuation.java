/*
 * Carries the nested loop state of the static AiChatMessageSender.uploadMessageMedia. This covers
 * the outer and inner iterators, the source, destination, contents and mapped collections, the
 * current message and five counters.
 */
package app.chat.ai;

import app.domain.entities.OutgoingMessage;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OutgoingMessagesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object value;
   public Collection collection;
   public Iterator iterator;
   public Collection destination;
   public Collection contents;
   public OutgoingMessage message;
   public Iterator sourceIterator;
   public int index;
   public int count;
   public int total;
   public int offset;
   public int limit;
   public Collection mapped;
   public final AiChatMessageSender owner;

   public OutgoingMessagesContinuation(AiChatMessageSender owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Here the resume value goes into result, while value remains a separate saved slot.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The method is static, so the owner is passed explicitly alongside a null argument.
      return AiChatMessageSender.uploadMessageMedia(this.owner, null, this);
   }
}
