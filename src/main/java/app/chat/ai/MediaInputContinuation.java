/*
 * Saves the loop state of AiChatMessageSender.uploadTemplateInputs across suspensions. This covers
 * collections, an iterator, a media item and a video item, three counters and a pending value. The
 * state is restored when invokeSuspend calls the method again.
 */
package app.chat.ai;

import app.domain.entities.TemplateInputItem;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaInputContinuation extends ContinuationImpl {
   public TemplateInputItem.Media media;
   public Object value;
   public int label;
   public final AiChatMessageSender owner;
   public Collection items;
   public Iterator iterator;
   public Collection list;
   public TemplateInputItem.Media video;
   public int index;
   public int count;
   public int total;
   public Object pending;

   public MediaInputContinuation(AiChatMessageSender owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The sign bit must be set before the call so the method treats this as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadTemplateInputs(null, this);
   }
}
