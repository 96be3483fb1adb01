/*
 * Resumes LoadEnvironmentUseCase.applyEnvironment. When that finishes without suspending again,
 * its result is wrapped in an r_2 before it is returned.
 */
package app.chat.ai;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import p10.r_2;

public final class FlagReaderContinuation extends ContinuationImpl {
   /**
    * Receives the resume value; value is a separate saved slot.
    */
   public Object input;
   public int label;
   public Object value;
   public final LoadEnvironmentUseCase owner;

   public FlagReaderContinuation(LoadEnvironmentUseCase owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.label |= Integer.MIN_VALUE;
      result = this.owner.applyEnvironment(this);
      // The suspended marker must pass through unwrapped so the caller keeps waiting; only a
      // finished value is wrapped.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         result = new r_2<>(result);
         return result;
      }
   }
}
