/*
 * Holds the saved ApplicationProperties, collector and index for MagicFlowCollector.emit while it
 * is suspended, then re-enters emit with null and itself. This is distinct from the other
 * MagicFlowCollector continuations, which keep different locals.
 */
package app.chat.ai;

import app.aiprofile.viewmodel.MagicFlowCollector;

import app.domain.entities.ApplicationProperties;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import v20.j_2;

public final class SettingsEmitContinuation extends ContinuationImpl {
   public ApplicationProperties properties;
   public int index;
   public Object value;
   public int label;
   public final MagicFlowCollector owner;
   public j_2 collector;

   public SettingsEmitContinuation(MagicFlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Set before re-entry so emit resumes from its saved step rather than restarting.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
