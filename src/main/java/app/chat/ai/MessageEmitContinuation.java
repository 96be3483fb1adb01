/*
 * Resumption record for ApplicationPropertiesMapper.emit. The resumed value goes into value, label
 * gets its sign bit, and emit is re-entered with a null item and this object.
 */
package app.chat.ai;

import app.di.modules.ApplicationPropertiesMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageEmitContinuation extends ContinuationImpl {
   public Object value;
   public int label;
   public final ApplicationPropertiesMapper owner;

   public MessageEmitContinuation(ApplicationPropertiesMapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
