/*
 * Resumes ContentLoader.fetchContent and wraps a completed result in an r_2. The suspended marker
 * is returned unchanged so the caller stays suspended.
 */
package app.chat.ai;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import p10.r_2;

public final class ModelLoadContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public final ContentLoader owner;

   public ModelLoadContinuation(ContentLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      result = this.owner.fetchContent(null, this);
      // Wrapping the marker would make the caller treat a pause as a finished value.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         result = new r_2<>(result);
         return result;
      }
   }
}
