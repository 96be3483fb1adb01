/*
 * Renders the ad-builder finalizing screen and its header as Compose functions that rely on the
 * runtime's per-parameter change tracking. FinalizingGenerationScreen compares its eleven inputs
 * with the previous composition and skips its body when every one is unchanged. Otherwise it reads
 * the focus handle, IME insets and controller scope from composition locals, derives a remembered
 * flag from the validation state, and passes everything into a full-size progress screen's content
 * lambda. StoryboardGenerationHeader builds a Box node that holds a back icon button and a title.
 * Both register a restart object at the end so the runtime can call them again with the same
 * arguments.
 */
package app.valbeza.paywall;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.valbeza.R;
import app.analytics.events.StoryboardPromptConfig;
import app.core.StringResources;
import app.frame.clock.FocusHandle;
import app.frame.clock.LocalKeys;
import app.ui.align.AlignmentSpec;
import app.ui.align.Alignments;
import app.ui.align.ModifierCompanion;
import app.ui.components.GlamColors;
import app.ui.compose.FinalizingGenerationContent;
import app.ui.compose.FinalizingGenerationRestart;
import app.ui.compose.HeaderRestartLambda;
import app.ui.compose.SharedComposables;
import app.ui.controller.ControllerScope;
import app.ui.dimens.ChannelFactory;
import app.ui.layout.AlignmentModifiers;
import app.ui.layout.BoxPolicies;
import app.ui.layout.InsetsHolder;
import app.ui.layout.InsetsLookup;
import app.ui.layout.PlatformInsets;
import app.ui.layout.SizeModifiers;
import app.ui.material.GlamIconButtons;
import app.ui.material.SurfaceComposables;
import app.ui.measure.LayoutPolicy;
import app.ui.modifier.ModifierMaterializer;
import app.ui.node.ComposableFactory;
import app.ui.node.ComposeNodeFactory;
import app.ui.node.ComposeNodeSetters;
import app.ui.text.TextsKt;
import app.ui.theme.ColorPalette;
import app.ui.typography.FontWeights;
import loading.state.DataValidationState;
import loading.state.GenerationState;
import loading.state.ValidatingState;
import loading.state.ValidationFlag;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AdsBuilderScreens {
   /**
    * changed carries a 3-bit slot for each of the first ten parameters, from variants in bits 1–3
    * up to onVariantSelected in bits 28–30, and changed1 carries onGenerateRequest's slot. A slot
    * whose low two bits are already set by the caller is kept. Otherwise the composer compares the
    * argument and writes 4 for different or 2 for the same.
    */
   public static final void FinalizingGenerationScreen(
      List variants, StoryboardPromptConfig promptConfig, DataValidationState validationState, String promptText, int selectedIndex, String feedbackText, GenerationState generationState, Function0 onBack, Function0 onEditPrompt, Function1 onVariantSelected, Function1 onGenerateRequest, Composer composer, int changed, int changed1
   ) {
      Composer current = composer.startRestartGroup(-415333986);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (current.changedInstance(variants) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= current.changedInstance(promptConfig) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // When bit 0x200 marks the argument's stability as uncertain, identity is compared with
         // changedInstance instead of the equals-based changed. The same choice is made for
         // generationState with bit 0x200000.
         dirty |= ((changed & 0x200) == 0 ? current.changed(validationState) : current.changedInstance(validationState)) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= current.changed(promptText) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= current.changed(selectedIndex) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= current.changed(feedbackText) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= ((0x200000 & changed) == 0 ? current.changed(generationState) : current.changedInstance(generationState)) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= current.changedInstance(onBack) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= current.changedInstance(onEditPrompt) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= current.changedInstance(onVariantSelected) ? 536870912 : 268435456;
      }
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (current.changedInstance(onGenerateRequest) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      boolean fallback = false;
      // 0x12492492 has the "same" bit (value 2) of all ten slots in dirty, so the body is skipped
      // only when every slot says unchanged, onGenerateRequest's slot in dirty1 equals 2, and bit
      // 0 does not force execution. Example: if only promptText differs, its slot holds 2048
      // instead of 1024, so bit 10 is missing and the body runs.
      if (current.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-415333986, dirty, dirty1, "app.valbeza.screen.ads_builder.FinalizingGenerationScreen (FinalizingStoryboardScreenFragment.kt:159)");
         }

         // The focus handle is read here so the content lambda below can capture it.
         FocusHandle focusHandle = (FocusHandle) current.consume(LocalKeys.LocalFocusHandle);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1466917860, 6, -1, "androidx.compose.foundation.layout.<get-ime> (WindowInsets.android.kt:160)");
         }
         WeakHashMap viewMap = InsetsHolder.viewMap;
         PlatformInsets ime = InsetsLookup.current(current).ime;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         ControllerScope controllerScope = (ControllerScope) current.consume(LocalKeys.LocalControllerScope);
         int imeBottom = ime.insets().bottom;
         // Slot value 256 means validationState was judged different. An uncertain slot (bit
         // 0x200) is checked once more against the composer. Either case forces the remembered
         // flag to be recomputed.
         int validationChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !current.changed(validationState)) ? 0 : 1;
         Object remembered = current.rememberedValue();
         // Recomputed only when the validation state changes
         if (validationChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            // The flag is true only for a ValidatingState whose flags contain REQUIRED. Any other
            // state, including null, yields false.
            remembered = validationState instanceof ValidatingState && ((ValidatingState) validationState).validationFlags.contains(ValidationFlag.REQUIRED) ? true : fallback;
            current.updateRememberedValue(remembered);
         }
         boolean showRemoveProduct = (Boolean) remembered;
         long background = GlamColors.screenBackground;
         // Fills the whole screen with screenBackground. The content lambda is remembered under
         // its own key, so a new FinalizingGenerationContent carries the current arguments into it
         // on each pass.
         SurfaceComposables.AdsBuilderProgressScreen(SizeModifiers.fillMaxSize, null, background, 0L, 0.0F, 0.0F,
            ComposableLambdaKt.rememberComposableLambda(-570602269, true,
               new FinalizingGenerationContent(generationState, selectedIndex, onEditPrompt, onBack, variants, promptConfig, focusHandle, promptText, onGenerateRequest, showRemoveProduct, feedbackText, onVariantSelected),
               current, 54), current, 12582918, 122);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing changed, so the output from the previous composition is kept as is.
         current.skipToGroupEnd();
      }

      ScopeUpdateScope scope = current.endRestartGroup();
      // endRestartGroup returns null when nothing in the group can invalidate it, and no restart
      // is registered in that case.
      if (scope != null) {
         scope.updateScope(new FinalizingGenerationRestart(variants, promptConfig, validationState, promptText, selectedIndex, feedbackText, generationState, onBack, onEditPrompt, onVariantSelected, onGenerateRequest, changed, changed1));
      }
   }

   /**
    * changed holds onBack's slot in bits 1–3 and modifier's slot in bits 4–6, using the same
    * 4-different/2-same coding as the screen above.
    */
   public static final void StoryboardGenerationHeader(int changed, Composer composer, Modifier modifier, Function0 onBack) {
      Composer current = composer.startRestartGroup(1845147357);
      int dirtyOnBack;
      if ((changed & 6) == 0) {
         dirtyOnBack = (current.changedInstance(onBack) ? 4 : 2) | changed;
      } else {
         dirtyOnBack = changed;
      }
      int dirty = (changed & 0x30) == 0 ? dirtyOnBack | (current.changed(modifier) ? 32 : 16) : dirtyOnBack;
      // 18 is 2 | 16, so the body is skipped only when both onBack and modifier are marked
      // unchanged and bit 0 is clear.
      if (current.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1845147357, dirty, -1, "app.valbeza.screen.ads_builder.StoryboardGenerationHeader (FinalizingStoryboardScreenFragment.kt:283)");
         }

         // Box layout node holding the back button and the title
         LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(false, Alignments.boxAlignment);
         int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
         CompositionLocalMap currentCompositionLocalMap = current.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(current, modifier);
         ComposeNodeFactory.companion.getClass();
         ComposableFactory constructor = ComposeNodeSetters.constructor;
         // Fails fast when the composer has no applier to attach the node to.
         if (current.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         current.startReusableNode();
         // A new layout node is created only while inserting. On later passes the existing node is
         // reused and its properties are updated.
         if (current.getInserting()) {
            current.createNode(constructor);
         } else {
            current.useNode();
         }
         Composer nodeComposer = Updater.constructor_impl(current);
         Updater.set_impl(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
         Updater.set_impl(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocalMap);
         // init_impl writes the composite key hash only when the node is first created. The
         // set_impl calls write again whenever their value changes.
         Updater.init_impl(nodeComposer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
         Updater.reconcile_impl(nodeComposer, ComposeNodeSetters.reconcileNode);
         Updater.set_impl(nodeComposer, materialized, ComposeNodeSetters.setModifier);
         AlignmentSpec iconAlignment = Alignments.iconAlignment;
         AlignmentModifiers boxScope = AlignmentModifiers.INSTANCE;
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         // The back button is fixed at 34 and aligned with iconAlignment inside the Box.
         Modifier iconModifier = SizeModifiers.size(boxScope.align(modifierCompanion, iconAlignment), 34);
         long foreground = ColorPalette.foreground;
         // dirty & 0xe forwards onBack's change slot as the slot for the button's first parameter,
         // so the button can also skip work when onBack is unchanged.
         GlamIconButtons.GlamIconButton(onBack, iconModifier, false, GlamIconButtons.glamIconButtonColors(GlamColors.iconButtonBackground, foreground, current, 48, 12), null, SharedComposables.backIcon, current,
            dirty & 0xe | 0x180000, 52);
         Modifier titleModifier = boxScope.align(modifierCompanion, Alignments.titleAlignment);
         // The title uses the ad_studio string at 21 sp in the foreground colour and is placed by
         // titleAlignment.
         TextsKt.PuilBodyMediumMedium(StringResources.get(R.string.ad_studio, current, 0), titleModifier, foreground, ChannelFactory.sp(21), 0L, FontWeights.headerWeight, null, 0, 0,
            0, null, 0L, current, 1576320, 0, 8112);
         // Closes the node opened by startReusableNode. The two calls must stay paired, or the
         // composition's group structure breaks.
         current.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         current.skipToGroupEnd();
      }

      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new HeaderRestartLambda(onBack, modifier, changed, 0));
      }
   }
}
