/*
 * Restart callback that re-runs PaywallScreenKt2.PaywallContent with every argument captured from
 * its last call, so Compose can recompose that function by itself. The fields are passed in the
 * order of the call's parameters. Adding or reordering a parameter of PaywallContent means
 * changing the constructor, the fields and the call together.
 */
package app.paywall4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenRecomposer implements Function2 {
   public final PaywallState state;
   public final boolean showBanner;
   public final Function0 onRetry;
   public final int changeFlags;
   public final boolean isTrial;
   public final Function1 onPlanSelected;
   public final Function0 onBack;
   public final Function0 onRestore;
   public final Function2 content;
   public final Function0 onPurchase;
   public final Function1 onTerms;
   public final Function0 onPrivacy;
   public final Function0 onDismiss;
   public final int changedFlags;
   public final int defaultFlags;

   public PaywallScreenRecomposer(PaywallState state, boolean showBanner,
      Function0 onRetry,
      int changeFlags,
      boolean isTrial,
      Function1 onPlanSelected,
      Function0 onBack,
      Function0 onRestore,
      Function2 content,
      Function0 onPurchase,
      Function1 onTerms,
      Function0 onPrivacy,
      Function0 onDismiss,
      int changedFlags,
      int defaultFlags
   ) {
      this.state = state;
      this.showBanner = showBanner;
      this.onRetry = onRetry;
      this.changeFlags = changeFlags;
      this.isTrial = isTrial;
      this.onPlanSelected = onPlanSelected;
      this.onBack = onBack;
      this.onRestore = onRestore;
      this.content = content;
      this.onPurchase = onPurchase;
      this.onTerms = onTerms;
      this.onPrivacy = onPrivacy;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The changed value from Compose is only unboxed. The stored changedFlags get bit 0 set
      // before updateChangedFlags, so a stored 6 becomes 7, while defaultFlags are converted
      // without that bit.
      int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
      // changeFlags is an ordinary argument of PaywallContent. It is separate from the
      // changedFlags and defaultFlags bit sets passed at the end.
      PaywallScreenKt2.PaywallContent(
         this.state,
         this.showBanner,
         this.onRetry,
         this.changeFlags,
         this.isTrial,
         this.onPlanSelected,
         this.onBack,
         this.onRestore,
         this.content,
         this.onPurchase,
         this.onTerms,
         this.onPrivacy,
         this.onDismiss,
         (Composer)composer,
         changed1,
         defaults
      );
      return Unit.INSTANCE;
   }
}
