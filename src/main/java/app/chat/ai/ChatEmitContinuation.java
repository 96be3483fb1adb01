/*
 * Holds the paused state of FilterCollector.emit; on resume it stores the result and calls emit
 * again with itself as the continuation.
 */
package app.chat.ai;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatEmitContinuation extends ContinuationImpl {
   public Object value;
   public int label;
   public final FilterCollector owner;

   public ChatEmitContinuation(FilterCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The top bit marks a resumption, and the lower bits keep the saved step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
