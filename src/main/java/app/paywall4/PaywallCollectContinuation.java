/*
 * Continuation for a suspending MappingCollector.emit call. Alongside the emitter it holds a
 * shared flow, a label index, the resumed result and the state bits.
 */
package app.paywall4;

import app.account.MappingCollector;

import u10.Continuation;
import v20.j_2;
import w10.ContinuationImpl;

public final class PaywallCollectContinuation extends ContinuationImpl {
   public j_2 sharedFlow;
   public int labelIndex;
   public Object result;
   public int stateBits;
   public final MappingCollector emitter;

   public PaywallCollectContinuation(MappingCollector emitter, Continuation continuation) {
      super(continuation);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting Integer.MIN_VALUE marks this as a resumed call before emit is re-entered with this
      // same continuation and a null value.
      this.stateBits |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
