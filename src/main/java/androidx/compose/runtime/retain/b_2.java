/*
 * Two-argument function taking a Composer and a boxed changed mask; it holds up to three captured
 * objects, an int and a variant number, and invoke dispatches on the variant to one of 30
 * branches. Most branches cast the three objects back to one composable's parameter types and call
 * that composable again, passing the stored int through updateChangedFlags. This is how a
 * composable's restart lambda re-enters it on recomposition. Variant 0 instead forwards both the
 * stored int and the incoming mask and returns the callee's result. Variant 11 draws a whole
 * scrolling column inline and treats the int as a count. The three constructors differ only in
 * which slot receives which argument, and each branch's casts assume that layout.
 */
package androidx.compose.runtime.retain;

import app.valbeza.paywall.ActionButton2;

import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.z_2;

import app.domain.entities.ChatGenerationMode;
import app.domain.entities.MagicItem;
import app.domain.entities.MessageContent$ProcessingContent;
import app.domain.entities.StyleInputPlaceholder;
import app.domain.entities.TemplatesPreset;

import app.analytics.events.AuthFlow;
import app.analytics.events.BaseAccount;
import events.InviterData;
import app.analytics.events.PaywallProduct;

import app.aiprofile2.MiscComposables;
import app.chat.AiChatComponents;
import app.chat.message.ChatUiSource;
import app.dashboard.state.VisibleAiProfileStatus;
import layout.ChatComposableLambdas;
import layout.ProfileScreen;
import app.settings.SettingsViewModel;
import app.subscription.FormModel;
import buttonstyle.ButtonStyles;
import app.textselection.ConfigSource;
import config.LayoutSpec;
import colors.AppColors;
import app.ui.picker.PickerUiState;
import app.util4.AppUtils;

import analytics.OnboardingUi;

import uicore.AlignmentSpec;
import uicore.AlignmentValue;
import uicore.Alignments;
import uicore.ModifierCompanion;

import node.ComposeNodeFactory;
import node.NodeCompanion;
import node.NodeSetters;

import app.core.CreateStyleKt;
import app.core.InvitedCyleDexKt;
import app.core.StringResources;

import settingsui.SettingsUiStateLoaded;

import camera.CameraOptions;

import app.chat.components.AiProfileStatusBanner;
import app.chat.components.AiProfileStatusUi;
import app.chat.components.AssistantMessagesKt;
import app.chat.components.CameraScreenKt;
import composables.ContentLayoutKt;
import app.chat.components.LoginBottomSheet;
import app.chat.components.SelfieTutorialKt;
import app.chat.components.SettingsPaywallDialogKt;
import app.chat.components.SettingsPaywallKt;
import app.chat.components.SettingsScreenKt;
import app.chat.components.TemplatesPresetBottomSheetKt;
import app.chat.components.WebLoginComposables;
import app.chat.components.WebSubscriptionButtons;

import claims.ClaimSource;

import chips.ChipData;

import chipgroup.ChipGroup;

import chipstyle.ChipStyle;

import palette.ColorPalette;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

import expandable.ExpandableContent;
import expandable.ExpandableContentKt;

import observers.LifecycleEffectsKt;
import observers.ObserverState;

import fonts.FontWeights;

import composenodes.ComposeNodeCreator;

import layoutkit.Arrangements;
import layoutkit.HorizontalAlign;
import layoutkit.PaddingModifiers;
import layoutkit.RowColumnLayout;
import layoutkit.RowMeasurePolicy;
import layoutkit.SizeModifiers;
import layoutkit.WeightModifier;

import preconditions.Preconditions2;

import media.ChannelFactory;

public final class b_2 implements Function2 {
    /**
     * Third captured object. Its type depends on the variant: for example a Function2 content
     * lambda in variant 8, the State holding a Uri in variant 11, or a Function1 in variant 25.
     */
    public final Object changedBits;
    /**
     * Selects the branch in invoke. Values 0–28 have their own case, and every other value,
     * negative ones included, runs the default status-card call. It is set once in each
     * constructor.
     */
    public final int variant;
    /**
     * Second captured object. Most branches pass it as the callee's second argument; variant 25
     * passes it first, uncast.
     */
    public final Object value;
    /**
     * First captured object, cast in each branch to the first parameter type of the composable
     * that branch calls.
     */
    public final Object callback;
    // Changed flags passed on to the recomposed call; the coin count for variant 11.
    public final int flags;

    /**
     * Builds a variant-25 instance. obj goes to value, lifecycleTarget to callback and function to
     * changedBits, matching how case 25 reads them back.
     */
    public b_2(Object obj, z_2 lifecycleTarget, Function1 function, int i) {
        this.variant = 25;
        this.value = obj;
        this.callback = lifecycleTarget;
        this.changedBits = function;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // This is the only branch that hands the callee both the stored flags and the incoming
            // changed value, and the only one that returns the callee's result instead of Unit.
            case 0:
                RetainedValuesStoreRegistry registry = (RetainedValuesStoreRegistry) this.callback;
                Function2 function20 = (Function2) this.changedBits;
                Composer composer0 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return RetainedValuesStoreRegistry.b(registry, this.value, function20, this.flags, composer0, changed);
            case 1:
                Modifier modifier1 = (Modifier) this.callback;
                ConfigSource configSource = (ConfigSource) this.value;
                Function2 function21 = (Function2) this.changedBits;
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming mask is read only so that a null box throws, and is then dropped.
                // The callee receives the stored flags with the lowest bit forced on, normalized
                // by updateChangedFlags; every later forwarding branch repeats this pattern.
                ProfileScreen.content(modifier1, configSource, function21, composer1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ChatComposableLambdas chatComposableLambdas = (ChatComposableLambdas) this.callback;
                Object[] objArr = (Object[]) this.value;
                Function1 function1 = (Function1) this.changedBits;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Object[] is handed over as the same array instance, so the callee sees any
                // changes made to it after this lambda was built.
                chatComposableLambdas.content(objArr, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                PickerUiState pickerUiState = (PickerUiState) this.callback;
                Function0 function02 = (Function0) this.value;
                Function0 function03 = (Function0) this.changedBits;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateStyleKt.pickerSheet(pickerUiState, function02, function03, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                InviterData inviterData = (InviterData) this.callback;
                Function0 function05 = (Function0) this.value;
                Function0 function06 = (Function0) this.changedBits;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                InvitedCyleDexKt.inviterCard(inviterData, function05, function06, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ChipData chipData = (ChipData) this.callback;
                ChipStyle chipStyle = (ChipStyle) this.value;
                Function0 function08 = (Function0) this.changedBits;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChipGroup.chip(chipData, chipStyle, function08, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Function0 function09 = (Function0) this.callback;
                Function0 function010 = (Function0) this.value;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.changedBits;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // getClass on the boxed Integer does what intValue does elsewhere: it dereferences
                // the box, so a null mask fails before the call.
                SettingsPaywallDialogKt.SettingsPaywallDialog(function09, function010, settingsViewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                PaywallProduct paywallProduct = (PaywallProduct) this.callback;
                Function0 function011 = (Function0) this.value;
                Modifier modifier = (Modifier) this.changedBits;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsPaywallKt.SettingsPaywallItem(paywallProduct, function011, modifier, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                List list = (List) this.callback;
                Function0 function012 = (Function0) this.value;
                Function2 function2 = (Function2) this.changedBits;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The list goes to SettingsPaywall as is, whether empty or not; this branch
                // performs no checks of its own.
                SettingsPaywallKt.SettingsPaywall(list, function012, function2, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                FormModel formModel = (FormModel) this.callback;
                Function0 function013 = (Function0) this.value;
                Function2 function22 = (Function2) this.changedBits;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.settingsSubscription(formModel, function013, function22, composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                BaseAccount baseAccount = (BaseAccount) this.callback;
                Function0 function014 = (Function0) this.value;
                Function0 function015 = (Function0) this.changedBits;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                WebSubscriptionButtons.WebSubscriptionAccount(baseAccount, function014, function015, composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Unlike the other branches, this one renders content directly instead of re-invoking
            // another composable, and flags is read as data instead of being passed on.
            case 11:
                Function0 function0_2 = (Function0) this.callback;
                Function0 function0_3 = (Function0) this.value;
                State state = (State) this.changedBits;
                Composer composer10 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This is the Compose skip check. When the low two bits of the mask equal 2 (for
                // example 6 & 3 = 2), the first argument is false and the composer may skip the
                // body. Masks such as 0 or 1 give true, so the content is drawn.
                if (composer10.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing work runs only while a trace is in progress. The matching
                        // traceEventEnd below runs only when endColumn returns true.
                        ComposerKt.traceEventStart(-1669987361, intValue, -1, "app.valbeza.screen.ai_profile.tutorial.EnhanceTutorialScreen.<anonymous> (EnhanceTutorialScreen.kt:128)");
                    }
                    ModifierCompanion modifier2 = ModifierCompanion.instance;
                    // Column modifier chain: window insets, then bar insets, then a vertical
                    // scroll driven by the state from AppTheme.rememberScroll for this composer.
                    Modifier fillMaxHeight$default = AppTheme.scroll(PaddingModifiers.applyBarInsets(PaddingModifiers.applyInsets(modifier2)), AppTheme.rememberScroll(composer10), 14);
                    // This spacing of 16 is reused for the horizontal padding, the icon button
                    // padding and the gaps between children.
                    float spacing = 16;
                    Modifier m2 = PaddingModifiers.padding(fillMaxHeight$default, spacing, 0.0f, 2);
                    Modifier then = m2.then(SizeModifiers.fill);
                    AlignmentValue contentAlignment = Alignments.contentAlignment;
                    // Measure policy that stacks children from the top and places them
                    // horizontally by contentAlignment, unless a child overrides its own
                    // alignment.
                    RowMeasurePolicy measurePolicy = RowColumnLayout.columnPolicy(Arrangements.top, contentAlignment, composer10, 48);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node opens, because the setters below write them onto that node.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer10, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer10.getCurrentCompositionLocalMap();
                    Modifier then2 = AppUtils.materialize(composer10, then);
                    NodeCompanion.instance.getClass();
                    ComposeNodeFactory factory = NodeSetters.factory;
                    // A missing applier is reported through ComposablesKt.invalidApplier before
                    // any node is started.
                    if (composer10.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must come first. createNode then builds the node only
                    // while the composer is inserting (first composition), and useNode reuses the
                    // existing node on later passes.
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(factory);
                    } else {
                        composer10.useNode();
                    }
                    // nodeComposer wraps the same composer for Updater; each setter writes one
                    // captured value onto the node just created or reused.
                    Composer nodeComposer = Updater.constructor_impl(composer10);
                    Updater.set_impl_2(nodeComposer, measurePolicy, NodeSetters.setMeasurePolicy);
                    Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, NodeSetters.setLocals);
                    Updater.init_impl_2(nodeComposer, hashCode, NodeSetters.setKeyHash);
                    Updater.reconcile_impl(nodeComposer, NodeSetters.reconcile);
                    Updater.set_impl_2(nodeComposer, then2, NodeSetters.setModifier);
                    // Vertical padding built from spacing for the icon button.
                    // HorizontalAlign(buttonAlignment) overrides the column's contentAlignment for
                    // this child only.
                    Modifier w = PaddingModifiers.padding(modifier2, 0.0f, spacing, 1);
                    AlignmentValue alignment = Alignments.buttonAlignment;
                    Modifier then3 = w.then(new HorizontalAlign(alignment));
                    long white = ColorPalette.white;
                    // First child: an icon button that receives the first captured Function0
                    // (callback), colored with the accent color and white.
                    ActionButton2.iconButton(function0_2, then3, ButtonStyles.colors(AppColors.accent, white, composer10, 48, 12), composer10, 0, 0);
                    PaddingModifiers.spacer(SizeModifiers.height(modifier2, spacing), composer10, 6);
                    // Title text in white at 32sp with the title font weight, read from a string
                    // resource.
                    OnboardingUi.text(StringResources.string(app.valbeza.R.string.now_add_a_photo_to_enhance_it, composer10, 0), null, white, ChannelFactory.sp(32), 0L, FontWeights.titleWeight, null, 0, 0, 0, null, 0L, composer10, 1576320, 0, 8114);
                    PaddingModifiers.spacer(SizeModifiers.height(modifier2, spacing), composer10, 6);
                    // The weight must be positive. The constant 1.0 passes, and the clamp on the
                    // next line leaves it at 1.0, so the image gets weight 1 and full width.
                    if (!(1.0f > 0.0)) {
                        Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier then4 = SizeModifiers.fillWidth(new WeightModifier(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), 1.0f);
                    // The image shows the Uri currently in the State. Reading getValue during
                    // composition records a read of that state, so a new Uri recomposes this
                    // column.
                    ChannelFactory.image((Uri) state.getValue(), null, null, 0, 0.0f, then4, composer10, 27648, 6);
                    PaddingModifiers.spacer(SizeModifiers.height(modifier2, spacing), composer10, 6);
                    // Full-width main button that receives the second captured Function0 (value)
                    // and uses MiscComposables.buttonContent as its content.
                    ActionButton2.button(function0_3, SizeModifiers.fillWidth(modifier2, 1.0f), false, null, MiscComposables.buttonContent, composer10, 24624, 12);
                    PaddingModifiers.spacer(SizeModifiers.height(modifier2, 4), composer10, 6);
                    Object[] formatArgs = new Object[1];
                    // flags is used as the plural quantity and also as formatArgs[0]. For example,
                    // 3 selects the plurals form for 3 and fills 3 into the text.
                    int coins = this.flags;
                    formatArgs[0] = coins;
                    // Caption at 12sp in white at 60% alpha, with the caption font weight.
                    OnboardingUi.text(StringResources.plural(app.valbeza.R.plurals.coins, coins, formatArgs, composer10, 0), null, ColorPalette.withAlpha(0.6f, white), ChannelFactory.sp(12), 0L, FontWeights.captionWeight, null, 0, 0, 0, null, 0L, composer10, 1576320, 0, 8114);
                    // endColumn closes the column started above; its boolean result decides
                    // whether the trace is ended.
                    if (ComposeNodeCreator.endColumn(modifier2, 24, composer10, 6)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when the skip check allows skipping; skipToGroupEnd keeps the
                    // previously emitted column unchanged.
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                MagicItem magicItem = (MagicItem) this.callback;
                Function0 function016 = (Function0) this.value;
                Function0 function017 = (Function0) this.changedBits;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                SelfieTutorialKt.tutorialItem(magicItem, function016, function017, composer11, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                AuthFlow authFlow = (AuthFlow) this.callback;
                Function0 function018 = (Function0) this.value;
                Function0 function019 = (Function0) this.changedBits;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoginBottomSheet.sheet(authFlow, function018, function019, composer12, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                SettingsUiStateLoaded settingsUiStateLoaded = (SettingsUiStateLoaded) this.callback;
                z_2 lifecycleTarget0 = (z_2) this.value;
                CameraOptions cameraOptions = (CameraOptions) this.changedBits;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraScreenKt.cameraScreen(settingsUiStateLoaded, lifecycleTarget0, cameraOptions, composer13, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                Function0 function020 = (Function0) this.callback;
                // Both strings are forwarded uncast beyond String; null or empty values pass
                // through to webLogin as given.
                String str = (String) this.value;
                String str2 = (String) this.changedBits;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                WebLoginComposables.webLogin(function020, str, str2, composer14, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                StyleInputPlaceholder styleInputPlaceholder = (StyleInputPlaceholder) this.callback;
                ChatUiSource chatUiSource = (ChatUiSource) this.value;
                Function1 function12 = (Function1) this.changedBits;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variants 16 to 18 all call AiChatComponents, but each expects a different slot
                // layout, so the variant must match the constructor arguments used.
                AiChatComponents.styleInput(styleInputPlaceholder, chatUiSource, function12, composer15, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                String str3 = (String) this.callback;
                StyleInputPlaceholder styleInputPlaceholder2 = (StyleInputPlaceholder) this.value;
                Function0 function021 = (Function0) this.changedBits;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                AiChatComponents.styleInputLabel(str3, styleInputPlaceholder2, function021, composer16, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                ChatGenerationMode chatGenerationMode = (ChatGenerationMode) this.callback;
                Function0 function022 = (Function0) this.value;
                Function0 function023 = (Function0) this.changedBits;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                AiChatComponents.generationModeSelector(chatGenerationMode, function022, function023, composer17, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                MessageContent$ProcessingContent messageContent$ProcessingContent = (MessageContent$ProcessingContent) this.callback;
                Function0 function023_2 = (Function0) this.value;
                Modifier modifier4 = (Modifier) this.changedBits;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistantMessagesKt.processingCard(messageContent$ProcessingContent, function023_2, modifier4, composer18, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                String str4 = (String) this.callback;
                Modifier modifier5 = (Modifier) this.value;
                ClaimSource claimSource = (ClaimSource) this.changedBits;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistantMessagesKt.messageText(str4, modifier5, claimSource, composer19, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                List list2 = (List) this.callback;
                Function1 function13 = (Function1) this.value;
                Function2 function23 = (Function2) this.changedBits;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                AssistantMessagesKt.messageList(list2, function13, function23, composer20, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                MessageContent$ProcessingContent messageContent$ProcessingContent2 = (MessageContent$ProcessingContent) this.callback;
                Uri uri = (Uri) this.value;
                Function2 function24 = (Function2) this.changedBits;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                AssistantMessagesKt.processingPreview(messageContent$ProcessingContent2, uri, function24, composer21, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                ExpandableContent expandableContent = (ExpandableContent) this.callback;
                Modifier modifier6 = (Modifier) this.value;
                ClaimSource claimSource2 = (ClaimSource) this.changedBits;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored objects are passed in slot order (callback, value, changedBits), the
                // same order used by the general constructor.
                ExpandableContentKt.expandable(expandableContent, modifier6, claimSource2, composer22, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                LayoutSpec layoutSpec = (LayoutSpec) this.callback;
                AlignmentSpec alignmentSpec = (AlignmentSpec) this.value;
                Function2 function25 = (Function2) this.changedBits;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentLayoutKt.layout(layoutSpec, alignmentSpec, function25, composer23, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                z_2 lifecycleTarget2 = (z_2) this.callback;
                Function1 function14 = (Function1) this.changedBits;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The forwarded flags are computed before value is read. Unlike other branches,
                // value is passed first and uncast, followed by callback and then changedBits.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object obj3 = this.value;
                LifecycleEffectsKt.observe(obj3, lifecycleTarget2, function14, composer24, updateChangedFlags3);
                return Unit.INSTANCE;
            case 26:
                z_2 lifecycleTarget3 = (z_2) this.callback;
                ObserverState observerState = (ObserverState) this.value;
                Function1 function15 = (Function1) this.changedBits;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 26 uses the same slot order as the general constructor, whereas variant
                // 25 reorders its slots.
                LifecycleEffectsKt.observeState(lifecycleTarget3, observerState, function15, composer25, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                TemplatesPreset templatesPreset = (TemplatesPreset) this.callback;
                Function1 function16 = (Function1) this.value;
                Function0 function024 = (Function0) this.changedBits;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                TemplatesPresetBottomSheetKt.presetSheet(templatesPreset, function16, function024, composer26, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                VisibleAiProfileStatus visibleAiProfileStatus = (VisibleAiProfileStatus) this.callback;
                Function0 function025 = (Function0) this.value;
                Modifier modifier7 = (Modifier) this.changedBits;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 28 and the default branch both cast callback to VisibleAiProfileStatus;
                // 28 expects a Modifier in changedBits, while the default expects a Function0.
                AiProfileStatusBanner.banner(visibleAiProfileStatus, function025, modifier7, composer27, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Any variant not matched above, including values over 28, ends here and casts the
            // slots for the status card.
            default:
                VisibleAiProfileStatus visibleAiProfileStatus2 = (VisibleAiProfileStatus) this.callback;
                Function0 function026 = (Function0) this.value;
                Function0 function027 = (Function0) this.changedBits;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AiProfileStatusUi.statusCard(visibleAiProfileStatus2, function026, function027, composer28, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: obj, obj2 and obj3 go to callback, value and changedBits in that order,
     * and i goes to flags. The caller must pick a variant whose casts in invoke match these
     * argument types.
     */
    public b_2(Object obj, Object obj2, Object obj3, int i, int variant) {
        this.variant = variant;
        this.callback = obj;
        this.value = obj2;
        this.changedBits = obj3;
        this.flags = i;
    }

    /**
     * Variant 11 constructor: the two Function0s go to callback and value for the icon button and
     * the full-width button, the State goes to changedBits, and i goes to flags.
     */
    public b_2(Function0 function0, Function0 function02, int i, State state) {
        this.variant = 11;
        this.callback = function0;
        this.value = function02;
        this.flags = i;
        this.changedBits = state;
    }
}
