/*
 * Restart callback that Compose can call to re-run one of two button composables with the state,
 * click handler, modifier and flags captured when it was built. The kind field picks the target: 0
 * calls re_2.a, and any other value calls re_2.c.
 */
package app.paywall4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_face_bundled.re_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
   public final int kind;
   public final PaywallLoadedState state;
   public final Function0 onClick;
   public final Modifier modifier;
   public final int changed;

   public ActionButtonLambda(PaywallLoadedState state, Function0 onClick, Modifier modifier, int changed, int kind) {
      this.kind = kind;
      this.state = state;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument from Compose is only unboxed and then ignored. The stored flags get
      // bit 0 set and pass through updateChangedFlags before the call, so a stored 4 becomes 5
      // before conversion.
      switch(this.kind) {
         case 0:
            ((Integer)changed).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            re_2.a(
               this.state, this.onClick, this.modifier, (Composer)composer, updatedFlags
            );
            return Unit.INSTANCE;
         default:
            ((Integer)changed).intValue();
            int updatedFlagsOther = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            re_2.c(
               this.state, this.onClick, this.modifier, (Composer)composer, updatedFlagsOther
            );
            return Unit.INSTANCE;
      }
   }
}
