/*
 * Composable body that lays out the paywall as a box with two children. The first is a column
 * holding a weighted BlurHashImage, with the paywall body passed as that image's content. The
 * second is a close button aligned over the column. The image reads its Uri and blur hash from
 * State objects, so changes to them recompose this lambda. The same onClose callback feeds both
 * the body and the close button, and a loaded state with isCloseHidden set drops the button.
 */
package app.paywall4;

import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.MagicBlurHashImageData;

import image.BlurHashImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.m1_2;
import t1.n2_2;
import t1.r1_2;

import theme.AppColors;

import z3.x0_2;

public final class PaywallScreenContent implements Function2 {
   public final PaywallState state;
   public final Function0 onClose;
   public final Function2 imageOverlay;
   public final boolean imageEnabled;
   public final State imageUri;
   public final State blurHashData;
   public final int selectedIndex;
   public final boolean trialEnabled;
   public final Function0 onPurchase;
   public final Function0 onRestore;
   public final Function1 onPlanSelected;
   public final Function0 onTerms;
   public final Function0 onPrivacy;
   public final Function1 onOptionChanged;
   public final Function0 onRetry;
   public final State purchaseResult;
   public final String source;
   public final State premiumState;
   public final State purchaseStep;

   public PaywallScreenContent(PaywallState state, Function0 onClose, Function2 imageOverlay, boolean imageEnabled, State imageUri, State blurHashData, int selectedIndex, boolean trialEnabled,
      Function0 onPurchase, Function0 onRestore, Function1 onPlanSelected, Function0 onTerms, Function0 onPrivacy, Function1 onOptionChanged, Function0 onRetry, State purchaseResult,
      String source, State premiumState, State purchaseStep) {
      this.state = state;
      this.onClose = onClose;
      this.imageOverlay = imageOverlay;
      this.imageEnabled = imageEnabled;
      this.imageUri = imageUri;
      this.blurHashData = blurHashData;
      this.selectedIndex = selectedIndex;
      this.trialEnabled = trialEnabled;
      this.onPurchase = onPurchase;
      this.onRestore = onRestore;
      this.onPlanSelected = onPlanSelected;
      this.onTerms = onTerms;
      this.onPrivacy = onPrivacy;
      this.onOptionChanged = onOptionChanged;
      this.onRetry = onRetry;
      this.purchaseResult = purchaseResult;
      this.source = source;
      this.premiumState = premiumState;
      this.purchaseStep = purchaseStep;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Bits 0 and 1 of changed decide skipping. When changed & 3 equals 2, as with changed = 2,
      // the composer may skip to the group end. Any other value, such as 0 or 1, makes the body
      // run, and bit 0 is passed along as well.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(464650792, changed, -1, "app.valbeza.screen.paywall.PaywallScreen.<anonymous> (PaywallScreen.kt:278)");
         }
         // Outer box holding the image column and the close button
         b3.t_2 companion = b3.t_2.a;
         Modifier boxModifier = r1_2.o(r1_2.z(companion)).then(n2_2.c);
         b3.l closeAlignment = b3.d_2.x;
         x0_2 boxPolicy = t1.p_2.d(false, closeAlignment);
         // The composite key hash and the current locals are captured here so they can be bound to
         // the box's node below.
         int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = sm.b_2.t(composer, boxModifier);
         b4.m.a.getClass();
         b4.k_2 nodeFactory = b4.l.b;
         // Emitting a layout node needs a valid applier, and invalidApplier is called before any
         // node work if there is none.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         // On first composition a node is created from the factory. On later passes the existing
         // node is reused, and only its properties are updated below.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Composer boxUpdater = Updater.constructor_impl(composer);
         b4.j_2 setMeasurePolicy = b4.l.g;
         // Measure policy, locals, key hash, reconciliation and modifier are applied in this
         // order, and the key hash goes through init rather than set.
         Updater.set_impl_2(boxUpdater, boxPolicy, setMeasurePolicy);
         b4.j_2 setLocals = b4.l.f;
         Updater.set_impl_2(boxUpdater, boxLocals, setLocals);
         Integer boxKey = boxHash;
         b4.j_2 setKeyHash = b4.l.j;
         Updater.init_impl_2(boxUpdater, boxKey, setKeyHash);
         b4.i_2 reconcile = b4.l.k;
         Updater.reconcile_impl(boxUpdater, reconcile);
         b4.j_2 setModifier = b4.l.d;
         Updater.set_impl_2(boxUpdater, boxMaterialized, setModifier);
         // Inner column with the weighted image area
         t1.a0_2 columnPolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0);
         int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = sm.b_2.t(composer, companion);
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Composer columnUpdater = ae.h0_2.f(composer, columnPolicy, setMeasurePolicy, columnLocals, setLocals);
         k8.u_2.v(columnHash, columnUpdater, setKeyHash, columnUpdater, reconcile);
         Updater.set_impl_2(columnUpdater, columnMaterialized, setModifier);
         // The image weight must be positive. 0.8 passes, so the error call is not reached.
         if (!(0.8F > 0.0)) {
            u1.a_2.a("invalid weight; must be greater than zero");
         }
         Modifier imageModifier = f3.g_2.b(new m1_2(0.8F, true), c2.f_2.a(40));
         // Reading both State values during composition subscribes this scope to them, so a new
         // image Uri or blur hash triggers recomposition.
         Uri uri = (Uri)this.imageUri.getValue();
         MagicBlurHashImageData blurHash = (MagicBlurHashImageData)this.blurHashData.getValue();
         PaywallState currentState = this.state;
         Function0 close = this.onClose;
         // The body lambda is remembered under a fixed key and refreshed with a new
         // PaywallBodyContent on each pass. The image keeps one lambda instance while its captured
         // values change.
         ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-1868236332, true,
            new PaywallBodyContent(currentState, this.selectedIndex, this.trialEnabled, this.onPurchase, close, this.onRestore, this.onPlanSelected, this.onTerms, this.onPrivacy,
               this.onOptionChanged, this.onRetry, this.purchaseResult, this.source, this.premiumState, this.purchaseStep), composer, 54);
         BlurHashImageKt.BlurHashImage(uri, blurHash, this.imageOverlay, imageModifier, this.imageEnabled, body, composer, 196608);
         // This endNode closes the column, and the one after the close button closes the box.
         composer.endNode();
         // Loaded states may hide the close button
         if (currentState instanceof PaywallLoadedState && ((PaywallLoadedState)currentState).isCloseHidden) {
            composer.startReplaceGroup(1748136800);
         } else {
            composer.startReplaceGroup(1763895960);
            // The button uses the same alignment that the box's measure policy was built from.
            Modifier alignedModifier = t1.u_2.a.b(companion, closeAlignment);
            float padding = 16;
            Modifier closeModifier = f3.g_2.a(n2_2.m(r1_2.v(alignedModifier, padding, padding), 34), 0.3F);
            long iconColor = i3.y_2.f;
            // The button receives the close callback and LoadingSingletons.content as its content,
            // with colors built from AppColors.closeButtonColor and i3.y_2.f.
            t2.w_2.j(close, closeModifier, false, t2.w_2.A(AppColors.closeButtonColor, iconColor, composer, 48, 12), null, LoadingSingletons.content, composer, 1572864,
               52);
         }
         composer.endReplaceGroup();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
