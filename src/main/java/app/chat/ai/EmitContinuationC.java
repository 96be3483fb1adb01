/*
 * Another resumption record for ApplicationPropertiesMapper.emit. It stores the resumed value,
 * flags label and re-enters emit with a null item and itself.
 */
package app.chat.ai;

import app.di.modules.ApplicationPropertiesMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {
   public Object value;
   public int label;
   public final ApplicationPropertiesMapper owner;

   public EmitContinuationC(ApplicationPropertiesMapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kept even if it holds a failure, so emit can inspect the outcome after it resumes.
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
