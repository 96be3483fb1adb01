/*
 * No-argument callbacks that each write to one captured MutableState, with kind choosing the
 * write, and always return Unit. The new value reaches Compose through the state itself.
 */
package app.paywall4;

import androidx.compose.runtime.MutableState;

import app.analytics.events.AuthFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissStateAction implements Function0 {
   public final int kind;
   public final MutableState state;

   public DismissStateAction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 through 8 all do the same thing: they hand the state to PaywallScreenKt2.setFlag
      // with false.
      switch(this.kind) {
         case 0:
            PaywallScreenKt2.setFlag(this.state, false);
            return Unit.INSTANCE;
         case 1:
            PaywallScreenKt2.setFlag(this.state, false);
            return Unit.INSTANCE;
         case 2:
            PaywallScreenKt2.setFlag(this.state, false);
            return Unit.INSTANCE;
         case 3:
            PaywallScreenKt2.setFlag(this.state, false);
            return Unit.INSTANCE;
         case 4:
            PaywallScreenKt2.setFlag(this.state, false);
            return Unit.INSTANCE;
         case 5:
            PaywallScreenKt2.setFlag(this.state, false);
            return Unit.INSTANCE;
         case 6:
            PaywallScreenKt2.setFlag(this.state, false);
            return Unit.INSTANCE;
         case 7:
            PaywallScreenKt2.setFlag(this.state, false);
            return Unit.INSTANCE;
         case 8:
            PaywallScreenKt2.setFlag(this.state, false);
            return Unit.INSTANCE;
         // Kind 9 stores AuthFlow.PAYWALL instead of a Boolean, so readers of this state receive
         // an AuthFlow.
         case 9:
            this.state.setValue(AuthFlow.PAYWALL);
            return Unit.INSTANCE;
         // Kinds 10 and 12 store true and kind 11 stores false. The default branch also stores
         // false, for 13 and any other unlisted kind, including negative ones.
         case 10:
            this.state.setValue(true);
            return Unit.INSTANCE;
         case 11:
            this.state.setValue(false);
            return Unit.INSTANCE;
         case 12:
            this.state.setValue(true);
            return Unit.INSTANCE;
         default:
            this.state.setValue(false);
            return Unit.INSTANCE;
      }
   }
}
