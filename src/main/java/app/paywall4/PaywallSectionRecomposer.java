/*
 * Restart callback that re-runs PaywallScreenKt2.PaywallSection for one section index, using the
 * state, selection flag, four callbacks and modifier captured from its last call.
 */
package app.paywall4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaywallSectionRecomposer implements Function2 {
   public final PaywallLoadedState state;
   public final int index;
   public final boolean isSelected;
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final Function0 onSecondary;
   public final Function1 onItemChanged;
   public final Modifier modifier;
   public final int changedFlags;

   public PaywallSectionRecomposer(PaywallLoadedState state, int index, boolean isSelected, Function0 onClick, Function0 onLongClick, Function0 onSecondary, Function1 onItemChanged, Modifier modifier, int changedFlags) {
      this.state = state;
      this.index = index;
      this.isSelected = isSelected;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onSecondary = onSecondary;
      this.onItemChanged = onItemChanged;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The changed argument from Compose is only unboxed. The stored changedFlags get bit 0 set
      // and go through updateChangedFlags, so 0 becomes 1 before conversion, and the result is the
      // only flags value PaywallSection receives.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // The arguments follow PaywallSection's parameter order, so any change to its signature must
      // be mirrored in the constructor and fields here.
      PaywallScreenKt2.PaywallSection(
         this.state,
         this.index,
         this.isSelected,
         this.onClick,
         this.onLongClick,
         this.onSecondary,
         this.onItemChanged,
         this.modifier,
         (Composer)composer,
         updatedFlags
      );
      return Unit.INSTANCE;
   }
}
