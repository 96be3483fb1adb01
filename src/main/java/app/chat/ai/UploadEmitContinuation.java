/*
 * Suspended state of MagicFlowCollector.emit that keeps a collector and an index. On resume it
 * stores the value, sets the sign bit of label and calls emit again with itself.
 */
package app.chat.ai;

import app.aiprofile.viewmodel.MagicFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import v20.j_2;

public final class UploadEmitContinuation extends ContinuationImpl {
   public Object value;
   public int label;
   public final MagicFlowCollector owner;
   public j_2 collector;
   public int index;

   public UploadEmitContinuation(MagicFlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Without this bit, emit would not know it is being resumed with its own saved object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
