/*
 * Saves the loop state of AiChatMessageSender.uploadMediaContent across suspensions. This covers
 * source and destination collections, an iterator, the current and first media items, and an index
 * and count, so the loop continues where it paused.
 */
package app.chat.ai;

import app.domain.entities.OutgoingContent$MediaOutgoingContent;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaContentContinuation extends ContinuationImpl {
   public Object value;
   public int label;
   public final AiChatMessageSender owner;
   public OutgoingContent$MediaOutgoingContent current;
   public OutgoingContent$MediaOutgoingContent first;
   public Collection collection;
   public Iterator iterator;
   public Collection items;
   public Collection pending;
   public int index;
   public int count;

   public MediaContentContinuation(AiChatMessageSender owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before re-entry so uploadMediaContent can read the outcome of the step that
      // suspended.
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadMediaContent(null, this);
   }
}
