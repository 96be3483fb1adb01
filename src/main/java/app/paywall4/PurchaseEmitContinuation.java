/*
 * Continuation for a suspending PreferenceFlowMapper.emit call that keeps the result, the state
 * bits and the flow being resumed.
 */
package app.paywall4;

import app.account.PreferenceFlowMapper;

import u10.Continuation;
import w10.ContinuationImpl;

public final class PurchaseEmitContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public final PreferenceFlowMapper flow;

   public PurchaseEmitContinuation(PreferenceFlowMapper flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The Integer.MIN_VALUE bit marks re-entry before emit receives this continuation again with
      // a null value.
      this.stateBits |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
