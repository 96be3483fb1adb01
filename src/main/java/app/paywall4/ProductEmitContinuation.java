/*
 * Continuation for a suspending PreferenceFlowMapper.emit call that keeps the resumed result and
 * state bits next to the flow.
 */
package app.paywall4;

import app.account.PreferenceFlowMapper;

import u10.Continuation;
import w10.ContinuationImpl;

public final class ProductEmitContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public final PreferenceFlowMapper flow;

   public ProductEmitContinuation(PreferenceFlowMapper flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marking the sign bit records the resume before emit is called again with a null value and
      // this object.
      this.stateBits |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
