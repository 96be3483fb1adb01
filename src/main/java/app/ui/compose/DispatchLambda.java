/*
 * Packs the arguments of many unrelated composables into one Function2 object so each composable
 * can be called later with a Composer and an int. A constructor stores up to four values in the
 * generic slots param0, param1, text and callback, together with a changed-flag word and a branch
 * number. invoke switches on that number, casts the slots back to the types the target composable
 * expects and calls it. Which slot holds which argument depends on the constructor overload Java
 * picks, so that overload and the branch it targets must agree on the slot layout.
 */
package app.ui.compose;

import app.valbeza.paywall.AdsBuilderScreens2;
import app.valbeza.paywall.StoryboardGenerationCardKt;
import app.valbeza.paywall.UpgradePaywallKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.GenerationTemplate;
import app.domain.entities.MagicItem;
import app.domain.entities.MessageContent;
import app.domain.entities.PromocodeConfig;
import app.domain.entities.SentStatus;
import app.domain.entities.TemplatesPreset;

import app.core.AiProfilePhotoSelectionKt;
import app.core.PickerScreenFragmentKt;
import app.core.PromocodeScreenKt;
import app.core.RateModifiersBottomSheetKt;

import app.chat.components.AiProfileFacePickers;
import app.chat.components.AiProfileProcessingScreenKt;
import app.chat.components.AiProfileStatusBanner;
import app.chat.components.ActionDetailedBottomSheetKt;
import app.chat.components.AIProfileReadyFullscreenKt;
import app.chat.components.AssistantMessagesKt;
import app.chat.components.IdentityBottomSheetKt;
import components.LocalContentKt;
import app.chat.components.SelfieTutorialKt;
import app.chat.components.SettingsPaywallDialogKt;
import app.chat.components.TemplatesPresetBottomSheetContentKt;
import app.chat.components.UserMessages;
import app.chat.components.WebLoginComposables;
import app.chat.components.WebSubscriptionButtons;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import app.analytics.events.Account;
import app.analytics.events.PaywallProduct;
import app.analytics.events.RateModifier;
import app.analytics.events.RateModifiers;
import app.analytics.events.StoryBoardAdsBuilderInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.PaddingModifiers;
import layout.SizeModifiers;

import loading.state.DataValidationState;
import theme.AppColors;
import modifiers.ModifierCompanion;
import units.DensityDp;
import app.sheet.Button;
import sheet.StyledContainer;
import app.ui.compose3.CardContentLambda;
import app.ui.detail.PromocodeUiState;
import locals.LocalSource;
import app.feature.screens.SelectedRatesModifier;
import app.media.DashboardActions;
import app.generation.state.PickedImage;
import app.identity.DemographicType;
import ui.loading.WebLoginParams;
import app.chat.message.ChatUiSource;
import app.viewer.CategoryArguments;
import app.viewer.MessageTextParams;
import dashboard.DashboardCell;
import app.dashboard.state.VisibleAiProfileStatus;
import app.paging.CommunityController;
import app.paywall4.PaywallState;
import app.subscription.FormModel;
import styles.ContainerStyle;

/** Composable lambda shared by several call sites; switchId selects which body runs. */
public final class DispatchLambda implements Function2 {
    /**
     * Set once by the constructor. Values 0 to 28 select a named branch in invoke, and any other
     * value falls to the StyledContainer branch.
     */
    public final int switchId;
    /**
     * Most branches set the lowest bit of this word and pass it through updateChangedFlags.
     * Branches 2 and 7 pass it on exactly as captured.
     */
    public final int changedFlags;
    /**
     * The four Object slots have no fixed meaning: text holds a Function0 in branch 3, a
     * LocalDateTime in branch 11 and a Modifier in branches 5 and 23, and callback holds a
     * Modifier in branches 4, 11, 21 and 27.
     */
    public final Object callback;
    public final Object param0;
    public final Object text;
    public final Object param1;

    /**
     * Picked by overload resolution only when no more specific overload fits the static argument
     * types. It maps the four values in order to param0, param1, text and callback.
     */
    public DispatchLambda(Object param0, Object param1, Object text, Object callback, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.param0 = param0;
        this.param1 = param1;
        this.text = text;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * A String first argument goes to text, and the next three go to param0, param1 and callback.
     * The third argument therefore lands in param1 here, but in callback under the String, List,
     * Function1 overload.
     */
    public DispatchLambda(String text, Object param0, Object param1, Object callback, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.text = text;
        this.param0 = param0;
        this.param1 = param1;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes branch 19. Branch 19 passes params, result, back and retry to WebLoginScreen in the
     * order it reads them from param0, callback, param1 and text.
     */
    public DispatchLambda(WebLoginParams params, Function1 result, Function0 back, Function0 retry, int changedFlags) {
        this.switchId = 19;
        this.param0 = params;
        this.callback = result;
        this.param1 = back;
        this.text = retry;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes branch 22 and stores the four values in the order UserTemplateMessage receives them.
     */
    public DispatchLambda(SentStatus status, GenerationTemplate packet, List attachments, Function1 onSelect, int changedFlags) {
        this.switchId = 22;
        this.param0 = status;
        this.param1 = packet;
        this.text = attachments;
        this.callback = onSelect;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes branch 16: message goes to text and cached goes to param1, matching the order in which
     * branch 16 reads them for tutorial.
     */
    public DispatchLambda(Function0 permission, String message, List cached, Function2 onLaunch, int changedFlags) {
        this.switchId = 16;
        this.param0 = permission;
        this.text = message;
        this.param1 = cached;
        this.callback = onLaunch;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes branch 1 for AdsSelector: restored goes to param0, message to text, state to callback
     * and target to param1.
     */
    public DispatchLambda(List restored, String message, Function1 state, Modifier target, int changedFlags) {
        this.switchId = 1;
        this.param0 = restored;
        this.text = message;
        this.callback = state;
        this.param1 = target;
        this.changedFlags = changedFlags;
    }

    /**
     * Java picks this overload over the Object-typed ones when the static types are String, List
     * and Function1, and it puts the fourth argument in param1. For example, new DispatchLambda(s,
     * list, fn, other, flags, 17) stores s in text, list in param0, fn in callback and other in
     * param1, which is how branch 17 reads them back.
     */
    public DispatchLambda(String text, List items, Function1 callback, Object param1, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.text = text;
        this.param0 = items;
        this.callback = callback;
        this.param1 = param1;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes branch 7. Unlike the other overloads, the flags come first here, and def is stored in
     * param1.
     */
    public DispatchLambda(int changedFlags, Function1 type, Function0 focused, String displayName, MutableState def) {
        this.switchId = 7;
        this.changedFlags = changedFlags;
        this.callback = type;
        this.param0 = focused;
        this.text = displayName;
        this.param1 = def;
    }

    /**
     * A Function1 in third position goes to callback and the last argument goes to text, whereas
     * the all-Object overload stores its third argument in text.
     */
    public DispatchLambda(Object param0, Object param1, Function1 callback, Object text, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.changedFlags = changedFlags;
        this.param0 = param0;
        this.param1 = param1;
        this.callback = callback;
        this.text = text;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p0, Object p1) {
        // p0 is the Composer in every branch. Only branches 2 and 7 read the int in p1; the rest
        // rely on the captured changedFlags.
        switch (switchId) {
            case 0:
                // changedFlags | 1 sets the lowest bit, which by the Compose changed-flag
                // convention forces the callee to recompose instead of skipping, before the word
                // goes through updateChangedFlags.
                AdsBuilderScreens2.StoryBoardInputImage((StoryBoardAdsBuilderInput) param0, (DataValidationState) param1, (String) text, (Function1<String, Unit>) ((Function1<?, ?>) callback), (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AdsBuilderScreens2.AdsSelector((List<String>) param0, (String) text, (Function1<? super String, Unit>) ((Function1<?, ?>) callback), (Modifier) param1, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // Passes the three other slots, the captured flags without the extra bit, and this
                // call's Composer and int to the lambda held in param0. This is the only branch
                // that returns that call's result instead of Unit.INSTANCE.
                return ComposableLambdaImpl.j(
                    (ComposableLambdaImpl) param0,
                    param1,
                    text,
                    callback,
                    changedFlags,
                    (Composer) p0,
                    (Integer) p1
                );
            case 3:
                UpgradePaywallKt.PopupUpgradePaywallContent(
                    (PaywallState) param0,
                    (PaywallProduct) param1,
                    (Function0) text,
                    (Function0) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 4:
                StoryboardGenerationCardKt.GeneratingOverlay(
                    (String) text,
                    (Integer) param0,
                    (Integer) param1,
                    (Modifier) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0
                );
                return Unit.INSTANCE;
            case 5:
                AiProfilePhotoSelectionKt.PhotoSelectionItems(
                    (List) param0,
                    (PickedImage) param1,
                    (Function1) callback,
                    (Modifier) text,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0
                );
                return Unit.INSTANCE;
            case 6:
                PickerScreenFragmentKt.Tutorial(
                    (MagicItem) param0,
                    (kotlinx.coroutines.flow.Flow) param1,
                    (Function0) text,
                    (Function0) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 7: {
                Function1 function1 = (Function1) callback;
                Function0 focused = (Function0) param0;
                String displayName = (String) text;
                MutableState def = (MutableState) param1;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // Standard Compose skip check: when the low two bits of the int equal 2, the
                // composer may skip the body. The int's lowest bit is passed along as the force
                // flag.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing calls happen only while a trace is running, and this start is paired
                    // with the traceEventEnd after the Button call so the trace sections stay
                    // balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1074328702, intValue, -1, "app.valbeza.screen.profile.EditDialog.<anonymous> (EditDialog.kt:53)");
                    }

                    // The modifier fills the full width at fraction 1.0f and is then padded by
                    // spacing, and the same value of 16 also goes to DensityDp.shape.
                    Modifier modifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    float spacing = 16;

                    // The content is a remembered composable lambda that wraps CardContentLambda
                    // with the same four captured values and changedFlags, so the inner content
                    // sees exactly what the branch-7 constructor stored.
                    Button.container(
                            PaddingModifiers.padding(modifier, spacing),
                            DensityDp.shape(spacing),
                            Button.colors(AppColors.onPrimary, composer, 0),
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                    -1237136268,
                                    true,
                                    new CardContentLambda(changedFlags, function1, focused, displayName, def),
                                    composer,
                                    54),
                            composer,
                            196614,
                            24);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On the skip path the composer must still move past this group's slots, so
                    // skipToGroupEnd replaces running the body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8:
                PromocodeScreenKt.PromocodeScreen(
                    (PromocodeUiState) param0,
                    (PromocodeConfig) param1,
                    (Function1<String, Unit>) callback,
                    (Function0<Unit>) text,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 9:
                RateModifiersBottomSheetKt.RateModifierParameter(
                    (String) text,
                    (List) param0,
                    (RateModifier) param1,
                    (Function1<RateModifier, Unit>) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 10:
                RateModifiersBottomSheetKt.RateModifiersSheetContent(
                    (Function0<Unit>) param0,
                    (RateModifiers) param1,
                    (Function1<SelectedRatesModifier, Unit>) callback,
                    (SelectedRatesModifier) text,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 11:
                // text carries a LocalDateTime. With a non-String first argument, the all-Object
                // overload is the only one whose third parameter accepts it, and that overload
                // puts the date in text.
                AiProfileProcessingScreenKt.aiProfilePostponedLayout(
                    (Function0<Unit>) param0,
                    (Function0<Unit>) param1,
                    (LocalDateTime) text,
                    (Modifier) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 12:
                AIProfileReadyFullscreenKt.AIProfileReadyFullscreenContent(
                    (String) text,
                    (List) param0,
                    (Function0<Unit>) param1,
                    (Function0<Unit>) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 13:
                SettingsPaywallDialogKt.SettingsPaywallContent(
                    (FormModel) param0,
                    (Function0<Unit>) param1,
                    (Function0<Unit>) text,
                    (Function2) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 14:
                WebSubscriptionButtons.WebSubscriptionButton(
                    (Account) param0,
                    (Function0<Unit>) param1,
                    (Function0<Unit>) text,
                    (Function0<Unit>) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 15:
                LocalContentKt.LocalContent(
                    (Modifier) param0,
                    (ProvidableCompositionLocal) param1,
                    (LocalSource) text,
                    (Function2) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 16:
                SelfieTutorialKt.tutorial(
                    (Function0<Unit>) param0,
                    (String) text,
                    (List) param1,
                    (Function2) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 17:
                AiProfileFacePickers.AiProfileFacePicker(
                    (String) text,
                    (List) param0,
                    (Function1) callback,
                    (List) param1,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 18:
                IdentityBottomSheetKt.IdentityParameter(
                    (String) text,
                    (List<DemographicType>) param0,
                    (DemographicType) param1,
                    (Function1<DemographicType, Unit>) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 19:
                WebLoginComposables.WebLoginScreen(
                    (WebLoginParams) param0,
                    (Function1<String, Unit>) callback,
                    (Function0<Unit>) param1,
                    (Function0<Unit>) text,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 20:
                AssistantMessagesKt.SingleContentMessage(
                    (MessageTextParams) param0,
                    (Function0<Unit>) param1,
                    (MessageContent.ProcessingContent) text,
                    (Function2) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 21:
                AssistantMessagesKt.PinterestDashboardCell(
                    (DashboardCell) param0,
                    (Function0<Unit>) param1,
                    (Function2<DashboardCell, Composer, Unit>) text,
                    (Modifier) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 22:
                UserMessages.UserTemplateMessage(
                    (SentStatus) param0,
                    (GenerationTemplate) param1,
                    (List) text,
                    (Function1) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 23:
                UserMessages.ImageInMessage(
                    (ChatUiSource) param0,
                    (SentStatus) param1,
                    (Function1<ChatUiSource, Unit>) callback,
                    (Modifier) text,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 24:
                ActionDetailedBottomSheetKt.ActionDetailedBottomSheet(
                    (String) text,
                    (List) param0,
                    (Function1) callback,
                    (Function0<Unit>) param1,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 25:
                TemplatesPresetBottomSheetContentKt.TemplatesPresetBottomSheetContent(
                    (TemplatesPreset) param0,
                    (androidx.paging.compose.LazyPagingItems) ((CommunityController) param1).getItems(),
                    (Function1) callback,
                    (Function0<Unit>) text,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 26: {
                Modifier modifier = (Modifier) param0;
                Integer messageRes = (Integer) param1;
                Function0 onOverlayClick = (Function0) callback;
                Composer composer = (Composer) p0;
                // text is read as the String first argument. The other three slots are first
                // unpacked into typed locals and passed in the order actionButton takes them.
                AiProfileStatusBanner.actionButton(
                    (String) this.text,
                    modifier,
                    messageRes,
                    onOverlayClick,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0
                );
                return Unit.INSTANCE;
            }
            case 27: {
                VisibleAiProfileStatus status = (VisibleAiProfileStatus) param0;
                Function0 onOverlayClick = (Function0) param1;
                Function0 onDismiss = (Function0) text;
                Modifier modifier = (Modifier) callback;
                Composer composer = (Composer) p0;
                AiProfileStatusBanner.statusBanner(
                    status,
                    onOverlayClick,
                    onDismiss,
                    modifier,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0
                );
                return Unit.INSTANCE;
            }
            case 28:
                // param0 is passed as a String-to-String Map, param1 as CategoryArguments, text as
                // a Modifier and callback as a Function1 on CategoryArguments.
                com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.c(
                    (Map<String, String>) param0,
                    (CategoryArguments) param1,
                    (Modifier) text,
                    (Function1<CategoryArguments, Unit>) callback,
                    (Composer) p0,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            // Catches every switchId without its own case, including negatives and values above
            // 28, and reads the slots as onClick, modifier, style and inputStyle for
            // StyledContainer.show.
            default: {
                Function0<Unit> onClick = (Function0<Unit>) param0;
                Modifier modifier = (Modifier) param1;
                ContainerStyle style = (ContainerStyle) text;
                Function2 inputStyle = (Function2) callback;
                Composer composer = (Composer) p0;
                StyledContainer.show(onClick, modifier, style, inputStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
