/*
 * Replays the chat input with the same values when Compose restarts its scope. The constructor
 * copies each argument into a final field. invoke takes the Composer from Compose, drops the int
 * it is given, normalises the three saved flag words with updateChangedFlags and passes everything
 * to AiChatComponents.chatInput in declared order. Nothing is recomputed, so a replay shows
 * exactly what the last full call received until the caller builds a new instance.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.analytics.events.AIProfile;
import app.chat.message.ChatGenerationUiModel;
import app.domain.entities.GenerationTemplate;

import voice.VoiceInputState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import host.ChatHost;

/**
 * Restart block for the chat input (AiChatComponents.chatInput). It captures all 26 arguments plus three flag words so Compose can
 * replay the call when this scope recomposes.
 */
public final class ChatScreenComposable implements Function2 {

    public final ChatHost host;
    public final int index;
    public final AIProfile session;
    public final ChatGenerationUiModel editState;
    public final float elevation;
    public final List messages;
    public final Map attachments;
    public final GenerationTemplate template;
    public final boolean isLoading;
    public final boolean isReady;
    public final VoiceInputState sourceState;
    public final Function0 onSend;
    public final Function0 onStop;
    public final Function1 onInput;
    public final Function2 onContent;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final boolean showHeader;
    public final Function1 onSelect;
    public final Function1 onCopy;
    public final Function1 onShare;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onReport;
    public final Function0 onSettings;
    public final Modifier modifier;
    /**
     * First flag word; invoke adds the low bit, Compose's force flag, to this word before
     * normalising it.
     */
    public final int changedFlags;
    /**
     * The second and third flag words go through updateChangedFlags with no extra bit added.
     */
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Stores references only, so a list, map or callback that is changed after construction is
     * seen in that changed state on the next replay.
     */
    public ChatScreenComposable(
            ChatHost host,
            int index,
            AIProfile session,
            ChatGenerationUiModel editState,
            float elevation,
            List messages,
            Map attachments,
            GenerationTemplate template,
            boolean isLoading,
            boolean isReady,
            VoiceInputState sourceState,
            Function0 onSend,
            Function0 onStop,
            Function1 onInput,
            Function2 onContent,
            Function0 onRetry,
            Function0 onBack,
            boolean showHeader,
            Function1 onSelect,
            Function1 onCopy,
            Function1 onShare,
            Function0 onEdit,
            Function0 onDelete,
            Function0 onReport,
            Function0 onSettings,
            Modifier modifier,
            int changedFlags,
            int changedFlags1,
            int changedFlags2) {
        this.host = host;
        this.index = index;
        this.session = session;
        this.editState = editState;
        this.elevation = elevation;
        this.messages = messages;
        this.attachments = attachments;
        this.template = template;
        this.isLoading = isLoading;
        this.isReady = isReady;
        this.sourceState = sourceState;
        this.onSend = onSend;
        this.onStop = onStop;
        this.onInput = onInput;
        this.onContent = onContent;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.showHeader = showHeader;
        this.onSelect = onSelect;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.onSettings = onSettings;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        final Composer composer = (Composer) a;
        ((Integer) b).intValue();
        // Only this word gets bit 0. A saved 0b0100 enters updateChangedFlags as 0b0101, while the
        // other two words pass through as saved.
        final int bit1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        final int bit2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        final int bit3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The order must match chatInput's signature exactly. Swapping two callbacks of the same
        // type, such as onEdit and onDelete, would still compile but wire the wrong action.
        AiChatComponents.chatInput(
                host,
                index,
                session,
                editState,
                elevation,
                messages,
                attachments,
                template,
                isLoading,
                isReady,
                sourceState,
                onSend,
                onStop,
                onInput,
                onContent,
                onRetry,
                onBack,
                showHeader,
                onSelect,
                onCopy,
                onShare,
                onEdit,
                onDelete,
                onReport,
                onSettings,
                modifier,
                composer,
                bit1,
                bit2,
                bit3);
        // Returns Unit to meet the Function2 contract; the chatInput call is the only effect of
        // invoke.
        return Unit.INSTANCE;
    }
}
