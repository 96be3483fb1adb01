/*
 * Hosts twenty-nine composable slot bodies behind one invoke entry point and picks one by the
 * index fixed at construction; indices 0 to 28 each have a branch, and any other value falls to
 * the last branch. Every branch casts composerArg to Composer and changedArg to Int. It then asks
 * the composer whether it must run, and if not it calls skipToGroupEnd so the output of the
 * previous composition is kept. A running branch brackets its work with a trace section that is
 * opened only while tracing is in progress and closed under the same check. Branches 6 and 7 also
 * read an AsyncImageScope receiver and emit a layout node of their own, branches 2, 4, 12 and 14
 * to 27 emit nothing, and the rest make a single call built from placeholder, icon or surface
 * values.
 */
package app.ui.compose

import app.valbeza.paywall.PlaceholderEffect
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import app.valbeza.R
import app.ui.components.GlamColors
import app.ui.components.InterFonts
import app.core.za_2
import app.ui.imageloading.AsyncImageScope
import t1.n2_2
import t1.r1_2
import app.sheet.k5_2
import app.sheet.u8_2

/** Slot content for GlamAsyncImage loading and error states; [index] selects the lambda. */
class ComposableLambdaHost(@JvmField val index: Int) : f20.o_2 {
  /**
   * The result depends only on index; receiver is cast only in branches 6 and 7, so callers of
   * those two must pass an AsyncImageScope, and the other branches ignore it. A composerArg that
   * is not a Composer or a changedArg that is not an Int fails at the cast with ClassCastException
   * before any composition work starts. The state argument is never read on any path.
   */
  override fun invoke(receiver: Any?, state: Any?, composerArg: Any?, changedArg: Any?): Any? {
    // Each branch is self-contained and shares no state with the others; apart from the arguments,
    // the only input read here is the index field.
    when (index) {
      0 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The first argument to shouldExecute is false only when bit 7 of changed is set and bit 0
        // is clear. For example, changed = 128 masks to 128, which gives false, so the composer
        // may skip; 129 masks to 129, which gives true, so the body runs. The raw bit 0 is passed
        // on as the second argument.
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          // The trace section opens only while a trace is active, and the same check guards
          // traceEventEnd below so that start and end stay paired; the integer key and the label
          // string identify this lambda in the trace.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(303701950, changed, -1,
              "app.valbeza.screen.ads_builder.ComposableSingletons\$PresetStoryboardScreenFragmentKt.lambda\$303701950.<anonymous> (PresetStoryboardScreenFragment.kt:450)")
          }
          // Branches 0 and 1 differ only in their trace key and label. GlamColors.surface and
          // i3.g0_2.b go with b3.t_2.a into n1.m.d, n2_2.c is chained on with then, and the whole
          // chain passes through PlaceholderEffect.placeholderEffect before it reaches t1.p_2.a.
          val background = GlamColors.surface
          val shape = i3.g0_2.b
          // then keeps the n1.m.d result first and n2_2.c after it, so swapping the two gives a
          // different chain. The trailing 0 arguments are the changed words handed to
          // placeholderEffect and to t1.p_2.a.
          t1.p_2.a(PlaceholderEffect.placeholderEffect(n1.m.d(b3.t_2.a, background, shape).then(n2_2.c), composer, 0), composer, 0)
          // Closed under the same isTraceInProgress check that opened the section, so no end event
          // is emitted without a matching start.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          // Reached when shouldExecute returns false: the composer jumps over this group and keeps
          // what the previous composition emitted, so no part of the body runs and no trace
          // section is opened.
          composer.skipToGroupEnd()
        }
      }
      // Same body as branch 0 with its own trace key, so a change meant for both placeholder looks
      // has to be made in both branches.
      1 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(705209553, changed, -1,
              "app.valbeza.screen.ads_builder.ComposableSingletons\$PresetStoryboardScreenFragmentKt.lambda\$705209553.<anonymous> (PresetStoryboardScreenFragment.kt:442)")
          }
          val background = GlamColors.surface
          val shape = i3.g0_2.b
          t1.p_2.a(PlaceholderEffect.placeholderEffect(n1.m.d(b3.t_2.a, background, shape).then(n2_2.c), composer, 0), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Branch 2 emits no nodes; when it runs it only opens and closes the trace section, so the
      // slot it fills stays empty.
      2 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1468073411, changed, -1,
              "app.valbeza.screen.flow.v1.configuration.daily_shots.ComposableSingletons\$CreateDailyShotScreenFragmentKt.lambda\$-1468073411.<anonymous> (CreateDailyShotScreenFragment.kt:382)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Unlike branches 0 and 1, this body hands n2_2.c straight to
      // PlaceholderEffect.placeholderEffect, with no GlamColors.surface and no n1.m.d call.
      3 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1108473040, changed, -1,
              "app.valbeza.screen.flow.v1.configuration.daily_shots.ComposableSingletons\$CreateDailyShotScreenFragmentKt.lambda\$1108473040.<anonymous> (CreateDailyShotScreenFragment.kt:375)")
          }
          // placeholderEffect receives 6 as its changed word here, while branches 0, 1, 9 and 11
          // pass 0.
          t1.p_2.a(PlaceholderEffect.placeholderEffect(n2_2.c, composer, 6), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Branch 4 is another empty slot body with only its trace section.
      4 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1976253448, changed, -1,
              "app.valbeza.screen.flow.v1.configuration.daily_shots.ComposableSingletons\$CreateDailyShotScreenFragmentKt.lambda\$1976253448.<anonymous> (CreateDailyShotScreenFragment.kt:447)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Same body as branch 3 under a different trace key; branch 13 repeats it as well.
      5 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1341045851, changed, -1,
              "app.valbeza.screen.flow.v1.configuration.daily_shots.ComposableSingletons\$CreateDailyShotScreenFragmentKt.lambda\$1341045851.<anonymous> (CreateDailyShotScreenFragment.kt:441)")
          }
          t1.p_2.a(PlaceholderEffect.placeholderEffect(n2_2.c, composer, 6), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Branches 6 and 7 are the only ones that use receiver, and they need it as an
      // AsyncImageScope because the node's modifier is built from its boxScope.
      6 -> {
        val scope = receiver as AsyncImageScope
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // The composer is asked about scope only when neither bit in mask 6 is already set; it
        // then records 4 if composer.changed(scope) reports a difference and 2 if not. A caller
        // that has already filled those bits saves the comparison. For example, changed = 128 with
        // an unchanged scope becomes 130.
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Masking with 0x83 keeps bits 0, 1 and 7, and a skip is allowed only when the result
        // equals 130. Traced: 130 (scope recorded as 2, bit 7 set, bit 0 clear) masks to 130 and
        // may skip; 132 (scope recorded as 4) masks to 128 and runs; 131 masks to 131 and runs; 2
        // masks to 2 and runs.
        if (composer.shouldExecute((changed and 0x83) != 130, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1508823832, changed, -1,
              "app.valbeza.ui.kit.compose.ComposableSingletons\$ImageKt.lambda\$-1508823832.<anonymous> (Image.kt:64)")
          }
          val alignment = b3.d_2.Z
          val boxScope = scope.boxScope
          val emptyModifier = b3.t_2.a
          // The node's modifier is the result of boxScope.b applied to b3.t_2.a and b3.d_2.Z, so
          // it depends on the boxScope carried by this receiver.
          val modifier = boxScope.b(emptyModifier, alignment)
          val horizontalAlignment = b3.d_2.v0
          // measurePolicy comes from t1.y_2.a with t1.i_2.c and b3.d_2.v0. It is computed before
          // the node starts because it is written into the node right after creation.
          val measurePolicy = t1.y_2.a(t1.i_2.c, horizontalAlignment, composer, 48)
          // The key hash, the composition locals and the materialized modifier are all read before
          // startReusableNode, while the composer is still at the parent position, and are then
          // stored on the node.
          val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val materializedModifier = sm.b_2.t(composer, modifier)
          val nodeFactory = b4.l.b
          // A null applier makes ComposablesKt.invalidApplier report the error before any node is
          // started.
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          // startReusableNode opens a node group that endNode closes after the children; every
          // path that reaches this point passes both calls, and removing either one leaves the
          // group stack unbalanced.
          composer.startReusableNode()
          // While inserting, a new node is built from the factory b4.l.b; on recomposition the
          // node already at this position is reused through useNode.
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          // Updater.constructor_impl wraps the same composer; each set_impl_2 call writes a value
          // into the current node through the setter given as its third argument. The order is
          // measure policy, then locals, then hash, then modifier.
          val nodeComposer = Updater.constructor_impl(composer)
          Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g)
          Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, b4.l.f)
          val setCompositeKeyHash = b4.l.j
          // The hash setter b4.l.j is handed to k8.u_2.u only while inserting or when the
          // remembered value differs from the current hash, so an unchanged hash causes no write.
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
            k8.u_2.u(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d)
          // The node's children follow in order: the ic_something_went_wrong drawable through
          // x7.c_2.v and n1.m.a with z3.m.a, then r1_2.e with n2_2.e(emptyModifier, 12), then the
          // text.
          n1.m.a(x7.c_2.v(R.drawable.ic_something_went_wrong, composer, 0), null, null, null, z3.m.a,
            0.0f, null, composer, 24624, 108)
          r1_2.e(n2_2.e(emptyModifier, 12), composer, 6)
          // za_2.b resolves the something_went_wrong string through composer. u8_2.b then gets it
          // together with i3.y_2.f, q4.s_2.s0, InterFonts.interFamily and x4.k_2(3); the remaining
          // arguments are defaults and flag words.
          val text = za_2.b(R.string.something_went_wrong, composer, 0)
          val textColor = i3.y_2.f
          val fontFamily = InterFonts.interFamily
          u8_2.b(text, null, textColor, 0L, q4.s_2.s0, fontFamily, 0L, null, x4.k_2(3), 0L, 0, false, 0, 0, null,
            composer, 1769856, 0, 130458)
          // endNode comes only after all three children are emitted, which is what makes them
          // children of this node and not of its parent.
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Branch 7 repeats the receiver check, the skip rule and the node steps of branch 6, with a
      // different modifier, measure policy and a single child.
      7 -> {
        val scope = receiver as AsyncImageScope
        val composer = composerArg as Composer
        var changed = changedArg as Int
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The same 0x83 mask and 130 comparison as branch 6, so a changed scope recorded as 4
        // always makes this body run.
        if (composer.shouldExecute((changed and 0x83) != 130, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2132498607, changed, -1,
              "app.valbeza.ui.kit.compose.ComposableSingletons\$ImageKt.lambda\$-2132498607.<anonymous> (Image.kt:85)")
          }
          val alignment = b3.d_2.Z
          val boxScope = scope.boxScope
          val emptyModifier = b3.t_2.a
          // r1_2.u wraps the boxScope.b result with 8, so the only difference from branch 6's
          // modifier is that extra call.
          val modifier = r1_2.u(boxScope.b(emptyModifier, alignment), 8)
          // Here measurePolicy comes from t1.p_2.d(false, b3.d_2.x) and not from t1.y_2.a, and it
          // needs no composer.
          val measurePolicy = t1.p_2.d(false, b3.d_2.x)
          val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val materializedModifier = sm.b_2.t(composer, modifier)
          val nodeFactory = b4.l.b
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          val nodeComposer = Updater.constructor_impl(composer)
          Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g)
          Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, b4.l.f)
          val setCompositeKeyHash = b4.l.j
          // As in branch 6, the hash is written only on insertion or when it differs from the
          // remembered value.
          if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
            k8.u_2.u(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash)
          }
          Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d)
          // The only child is k5_2.c. It gets t1.u_2.a.b applied to b3.t_2.a with alignment
          // b3.d_2.Z, together with i3.y_2.f, while the other arguments are zeros and flag words.
          k5_2.c(t1.u_2.a.b(emptyModifier, alignment), i3.y_2.f, 0.0f, 0L, 0, composer, 48, 28)
          // Closes the node after its single child; the pairing with startReusableNode follows the
          // same rule as in branch 6.
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Branches 8 and 10 pass the result of n1.m.d(n2_2.c, GlamColors.surface, i3.g0_2.b)
      // straight to t1.p_2.a. Branches 9 and 11 send the same chain through
      // PlaceholderEffect.placeholderEffect first, and that is the only difference within each
      // pair.
      8 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-510347904, changed, -1,
              "app.valbeza.screen.ads_builder.ui_components.ComposableSingletons\$ShotsSelectionPlaceholderKt.lambda\$-510347904.<anonymous> (ShotsSelectionPlaceholder.kt:64)")
          }
          // Here n2_2.c is the first argument to n1.m.d, while branches 0 and 1 start from
          // b3.t_2.a and add n2_2.c afterwards with then.
          t1.p_2.a(n1.m.d(n2_2.c, GlamColors.surface, i3.g0_2.b), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Same chain as branch 8, wrapped by PlaceholderEffect.placeholderEffect.
      9 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(719458701, changed, -1,
              "app.valbeza.screen.ads_builder.ui_components.ComposableSingletons\$ShotsSelectionPlaceholderKt.lambda\$719458701.<anonymous> (ShotsSelectionPlaceholder.kt:56)")
          }
          t1.p_2.a(PlaceholderEffect.placeholderEffect(n1.m.d(n2_2.c, GlamColors.surface, i3.g0_2.b), composer, 0), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Body identical to branch 8 under a different trace key.
      10 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1954087122, changed, -1,
              "app.valbeza.screen.ads_builder.ui_components.ComposableSingletons\$StoryboardGenerationCardKt.lambda\$1954087122.<anonymous> (StoryboardGenerationCard.kt:219)")
          }
          t1.p_2.a(n1.m.d(n2_2.c, GlamColors.surface, i3.g0_2.b), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Body identical to branch 9 under a different trace key.
      11 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1663583521, changed, -1,
              "app.valbeza.screen.ads_builder.ui_components.ComposableSingletons\$StoryboardGenerationCardKt.lambda\$-1663583521.<anonymous> (StoryboardGenerationCard.kt:211)")
          }
          t1.p_2.a(PlaceholderEffect.placeholderEffect(n1.m.d(n2_2.c, GlamColors.surface, i3.g0_2.b), composer, 0), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Branch 12 is an empty slot body, like branch 2.
      12 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1893039042, changed, -1,
              "app.valbeza.screen.flow.v1.configuration.two_photo.ComposableSingletons\$TwoPhotoPreviewScreenFragmentKt.lambda\$-1893039042.<anonymous> (TwoPhotoPreviewScreenFragment.kt:371)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Same body as branches 3 and 5.
      13 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-889273903, changed, -1,
              "app.valbeza.screen.flow.v1.configuration.two_photo.ComposableSingletons\$TwoPhotoPreviewScreenFragmentKt.lambda\$-889273903.<anonymous> (TwoPhotoPreviewScreenFragment.kt:365)")
          }
          t1.p_2.a(PlaceholderEffect.placeholderEffect(n2_2.c, composer, 6), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Branches 14 to 27 all have empty bodies and differ only in their trace key and label, so
      // giving one of them content does not affect the others.
      14 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1932807451, changed, -1,
              "app.valbeza.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$-1932807451.<anonymous> (PickerScreenFragment.kt:828)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      15 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1331865224, changed, -1,
              "app.valbeza.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$-1331865224.<anonymous> (PickerScreenFragment.kt:827)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      16 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1142736321, changed, -1,
              "app.valbeza.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$1142736321.<anonymous> (PickerScreenFragment.kt:841)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      17 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1976293036, changed, -1,
              "app.valbeza.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$-1976293036.<anonymous> (PickerScreenFragment.kt:840)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      18 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(4342527, changed, -1,
              "app.valbeza.screen.profile.ComposableSingletons\$GenerationKt.lambda\$4342527.<anonymous> (Generation.kt:74)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      19 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1000514932, changed, -1,
              "app.valbeza.screen.profile.ComposableSingletons\$GenerationKt.lambda\$-1000514932.<anonymous> (Generation.kt:73)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      20 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1360802231, changed, -1,
              "app.valbeza.screen.profile.ComposableSingletons\$GenerationKt.lambda\$1360802231.<anonymous> (Generation.kt:160)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      21 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-860746422, changed, -1,
              "app.valbeza.screen.profile.ComposableSingletons\$GenerationKt.lambda\$-860746422.<anonymous> (Generation.kt:161)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      22 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1210700576, changed, -1,
              "app.valbeza.screen.profile.ComposableSingletons\$GenerationKt.lambda\$1210700576.<anonymous> (Generation.kt:169)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      23 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(901191155, changed, -1,
              "app.valbeza.screen.profile.ComposableSingletons\$GenerationKt.lambda\$901191155.<anonymous> (Generation.kt:170)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      24 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1397906978, changed, -1,
              "app.valbeza.screen.profile.ComposableSingletons\$GenerationKt.lambda\$-1397906978.<anonymous> (Generation.kt:274)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      25 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-177021845, changed, -1,
              "app.valbeza.screen.profile.ComposableSingletons\$GenerationKt.lambda\$-177021845.<anonymous> (Generation.kt:273)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      26 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2094502198, changed, -1,
              "app.valbeza.screen.promocode.ComposableSingletons\$PromocodeFragmentKt.lambda\$-2094502198.<anonymous> (PromocodeFragment.kt:117)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      27 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2029546711, changed, -1,
              "app.valbeza.screen.promocode.ComposableSingletons\$PromocodeFragmentKt.lambda\$2029546711.<anonymous> (PromocodeFragment.kt:116)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Branch 28 and the else branch emit the same ic_finetune drawable through x7.c_2.v and
      // n1.m.a, with the remaining parameters null or zero.
      28 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-449143853, changed, -1,
              "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfileLabelKt.lambda\$-449143853.<anonymous> (AiProfileLabel.kt:88)")
          }
          n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer, 0), null, null, null, null, 0.0f, null,
            composer, 56, 124)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        // else takes every index not matched above, negatives and values above 28 included, so an
        // out-of-range index renders the ic_finetune icon and raises no error.
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1534954010, changed, -1,
              "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfileLabelKt.lambda\$-1534954010.<anonymous> (AiProfileLabel.kt:82)")
          }
          n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer, 0), null, null, null, null, 0.0f, null,
            composer, 56, 124)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    // Every path returns Unit, whether the body ran or was skipped, so callers get no value from
    // invoke.
    return Unit
  }
}
