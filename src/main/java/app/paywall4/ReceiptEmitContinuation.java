/*
 * Continuation for a suspending PreferenceFlowMapper.emit call that stores the resumed result and
 * state bits beside the flow.
 */
package app.paywall4;

import app.account.PreferenceFlowMapper;

import u10.Continuation;
import w10.ContinuationImpl;

public final class ReceiptEmitContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public final PreferenceFlowMapper flow;

   public ReceiptEmitContinuation(PreferenceFlowMapper flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE flags the resumed call before emit is re-entered with this
      // object and a null value.
      this.stateBits |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
