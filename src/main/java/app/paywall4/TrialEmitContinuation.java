/*
 * Continuation for a suspending PreferenceFlowMapper.emit call that retains the flow, the resumed
 * result and the state bits.
 */
package app.paywall4;

import app.account.PreferenceFlowMapper;

import u10.Continuation;
import w10.ContinuationImpl;

public final class TrialEmitContinuation extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public final PreferenceFlowMapper flow;

   public TrialEmitContinuation(PreferenceFlowMapper flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks re-entry, and emit then runs again with a null value and this same
      // continuation.
      this.stateBits |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
