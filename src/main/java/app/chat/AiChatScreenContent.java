/*
 * Builds the chat input area inside a composition. invoke receives the Composer and change flags,
 * skips when allowed, and otherwise remembers a set of small callbacks bound to the shared
 * MutableState fields and the captured handlers, then hands everything to
 * AiChatComponents.chatInput. Values captured at construction, such as chatState, messages and the
 * handler functions, pass straight through. The state setters are created once per composition
 * slot and reused on later recompositions. Callbacks wrapping onSecondaryAction,
 * onAssistantRegenerated and onRetrySkip are rebuilt only when those handlers change.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.actions.MessageActionLambda;
import app.analytics.events.AIProfile;
import app.chat.message.AiChatUiState;
import app.chat.message.ChatGenerationUiModel;
import app.domain.entities.GenerationTemplate;
import app.host.ChatHost;
import app.layout.StateSetter;
import ui.loading.ChatCallbackLambda;
import voice.VoiceInputState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiChatScreenContent implements Function2 {
    public final AiChatUiState chatState;
    public final ChatHost chatHost;
    public final int pageIndex;
    public final AIProfile aiProfile;
    public final ChatGenerationUiModel generationModel;
    public final float bottomInset;
    public final List messages;
    public final Map extras;
    public final GenerationTemplate templateOverride;
    public final boolean isEnabled;
    public final VoiceInputState voiceInputState;
    public final Function2 onItemAction;
    public final Function0 onDismiss;
    public final Function2 onSecondaryAction;
    public final boolean secondaryEnabled;
    public final Function1 onRegenerateRequested;
    public final Function1 onAssistantRegenerated;
    public final Function1 onRetrySkip;
    public final Function1 onCloseCamera;
    public final Function0 onHideAttachmentSheet;
    public final Function0 onShowCameraPermissionDialog;
    public final Function0 onDismissRequest;
    /**
     * These state objects are shared with whoever built this object, and the remembered setters
     * and resetters below write to them, so changes made from the input area are visible through
     * the same instances.
     */
    public final MutableState messageContentType;
    public final MutableState isPaywallVisible;
    public final MutableState needToRegenerateMessage;
    public final MutableState showGeneratedRequest;
    public final MutableState showAttachmentOptions;

    public AiChatScreenContent(AiChatUiState chatState, ChatHost chatHost, int pageIndex, AIProfile aiProfile,
            ChatGenerationUiModel generationModel, float bottomInset, List messages, Map extras,
            GenerationTemplate templateOverride, boolean isEnabled, VoiceInputState voiceInputState,
            Function2 onItemAction, Function0 onDismiss, Function2 onSecondaryAction, boolean secondaryEnabled,
            Function1 onRegenerateRequested, Function1 onAssistantRegenerated, Function1 onRetrySkip,
            Function1 onCloseCamera, Function0 onHideAttachmentSheet, Function0 onShowCameraPermissionDialog,
            Function0 onDismissRequest, MutableState messageContentType, MutableState isPaywallVisible,
            MutableState needToRegenerateMessage, MutableState showGeneratedRequest,
            MutableState showAttachmentOptions) {
        this.chatState = chatState;
        this.chatHost = chatHost;
        this.pageIndex = pageIndex;
        this.aiProfile = aiProfile;
        this.generationModel = generationModel;
        this.bottomInset = bottomInset;
        this.messages = messages;
        this.extras = extras;
        this.templateOverride = templateOverride;
        this.isEnabled = isEnabled;
        this.voiceInputState = voiceInputState;
        this.onItemAction = onItemAction;
        this.onDismiss = onDismiss;
        this.onSecondaryAction = onSecondaryAction;
        this.secondaryEnabled = secondaryEnabled;
        this.onRegenerateRequested = onRegenerateRequested;
        this.onAssistantRegenerated = onAssistantRegenerated;
        this.onRetrySkip = onRetrySkip;
        this.onCloseCamera = onCloseCamera;
        this.onHideAttachmentSheet = onHideAttachmentSheet;
        this.onShowCameraPermissionDialog = onShowCameraPermissionDialog;
        this.onDismissRequest = onDismissRequest;
        this.messageContentType = messageContentType;
        this.isPaywallVisible = isPaywallVisible;
        this.needToRegenerateMessage = needToRegenerateMessage;
        this.showGeneratedRequest = showGeneratedRequest;
        this.showAttachmentOptions = showAttachmentOptions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // When the low two bits equal 2, no input is signalled as changed, so the composer may
        // skip the body and jump to the group end; bit 0 is passed as the second argument.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Trace start and end are both guarded by the same check, so a trace section is opened
            // and closed only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-826765755, changedFlags, -1,
                        "app.valbeza.screen.chat.components.AiChatScreen.<anonymous>.<anonymous> (AiChatScreenFragment.kt:843)");
            }
            // Each rememberedValue call reads the next slot in order, so the sequence of remember
            // blocks below must stay the same across recompositions, and inserting or reordering
            // one shifts every later slot. An Empty slot marks the first pass, where the object is
            // created and stored once.
            Object contentTypeSlot = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (contentTypeSlot == companion.getEmpty()) {
                contentTypeSlot = new StateSetter(messageContentType, 17);
                composer.updateRememberedValue(contentTypeSlot);
            }
            // The remembered object is cast back to the function type chatInput expects; the slot
            // holds either the object created just above or the one stored on an earlier pass.
            Function1 onContentLayout = (Function1) contentTypeSlot;
            Modifier modifier = z3.h0_2.i(b3.t_2.a, onContentLayout);
            // Voice input is taken from chatState here, not from a constructor flag.
            boolean voiceInputEnabled = chatState.enableVoiceInput;
            Object paywallSlot = composer.rememberedValue();
            Object empty = companion.getEmpty();
            MutableState paywallState = isPaywallVisible;
            if (paywallSlot == empty) {
                paywallSlot = new MutableStateResetter(paywallState, 8);
                composer.updateRememberedValue(paywallSlot);
            }
            Function0 onPaywallAction = (Function0) paywallSlot;
            Object regenerateSlot = composer.rememberedValue();
            if (regenerateSlot == companion.getEmpty()) {
                regenerateSlot = new MutableStateResetter(needToRegenerateMessage, 9);
                composer.updateRememberedValue(regenerateSlot);
            }
            Function0 onRegenerateAction = (Function0) regenerateSlot;
            Object requestSlot = composer.rememberedValue();
            if (requestSlot == companion.getEmpty()) {
                requestSlot = new StateSetter(showGeneratedRequest, 18);
                composer.updateRememberedValue(requestSlot);
            }
            Function1 onGeneratedRequestChange = (Function1) requestSlot;
            Function2 onSecondaryAction = this.onSecondaryAction;
            // Rebuilt when onSecondaryAction changes; otherwise the remembered wrapper would keep
            // calling the old handler.
            boolean secondaryChanged = composer.changed(onSecondaryAction);
            Object secondarySlot = composer.rememberedValue();
            if (secondaryChanged || secondarySlot == companion.getEmpty()) {
                secondarySlot = new ChatCallbackLambda(onSecondaryAction, 10);
                composer.updateRememberedValue(secondarySlot);
            }
            Function0 onSecondaryClick = (Function0) secondarySlot;
            Function1 onAssistantRegenerated = this.onAssistantRegenerated;
            boolean regeneratedChanged = composer.changed(onAssistantRegenerated);
            Function1 onRetrySkip = this.onRetrySkip;
            // The non-short-circuit | makes both changed calls run every time, which keeps the
            // slot sequence stable; with || a true first result would skip the second call.
            boolean callbacksChanged = regeneratedChanged | composer.changed(onRetrySkip);
            Object actionSlot = composer.rememberedValue();
            if (callbacksChanged || actionSlot == companion.getEmpty()) {
                // Only the two handlers are checked for change; showAttachmentOptions is captured
                // as it was when the wrapper was built.
                actionSlot = new MessageActionLambda(onAssistantRegenerated, (Object) onRetrySkip,
                        (Object) showAttachmentOptions, 17);
                composer.updateRememberedValue(actionSlot);
            }
            Function1 onMessageAction = (Function1) actionSlot;
            Object paywallResetSlot = composer.rememberedValue();
            if (paywallResetSlot == companion.getEmpty()) {
                // A second resetter over the same paywall state, created with id 10 instead of 8,
                // so onPaywallAction and onPaywallReset are distinct remembered objects.
                paywallResetSlot = new MutableStateResetter(paywallState, 10);
                composer.updateRememberedValue(paywallResetSlot);
            }
            Function0 onPaywallReset = (Function0) paywallResetSlot;
            // Argument order must match chatInput's parameter list exactly, and the trailing
            // integers are passed through unchanged and tied to this argument list.
            AiChatComponents.chatInput(chatHost, pageIndex, aiProfile, generationModel, bottomInset, messages, extras,
                    templateOverride, isEnabled, voiceInputEnabled, voiceInputState, onPaywallAction,
                    onRegenerateAction, onGeneratedRequestChange, onItemAction, onDismiss, onSecondaryClick,
                    secondaryEnabled, onRegenerateRequested, onMessageAction, onCloseCamera, onPaywallReset,
                    onHideAttachmentSheet, onShowCameraPermissionDialog, onDismissRequest, modifier, composer, 0,
                    3504, 196656);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted input area and its remembered callbacks in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
