/*
 * Resumes WhatsNewVersionChecker.fetchWhatsNew, which takes only the continuation. The media field
 * keeps a WhatsNewConfiguration2 across the pause.
 */
package app.chat.ai;

import app.analytics.events.WhatsNewConfiguration2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaLoadContinuation extends ContinuationImpl {
   public Object value;
   public int label;
   public final WhatsNewVersionChecker owner;
   public WhatsNewConfiguration2 media;

   public MediaLoadContinuation(WhatsNewVersionChecker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Flags the re-entry while keeping the saved step in the low bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchWhatsNew(this);
   }
}
