/*
 * Restart lambda for three larger composables. Each constructor fixes kind and spreads its
 * arguments over generic slots: first to sixth, two Function1 callbacks, enabled and changed.
 * invoke casts each slot back for the matching composable, and the saved flags with bit 0 set go
 * through updateChangedFlags. A slot holds a different type for each kind. Any change to a
 * constructor's slot assignment must be matched by the casts in that kind's invoke branch, or the
 * cast fails with ClassCastException.
 */
package app.chat;

import app.analytics.events.AIProfile;
import app.domain.entities.MessageContent$ProcessingContent;
import app.viewer.MessageTextParams;
import app.media.DashboardActions;

import app.chat.components.AiChatMediaBottomSheetKt;
import app.chat.components.AssistantMessagesKt;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object first;
    public final Function1 callback;
    public final Function1 callback2;

    /**
     * Kind 1 calls ReadyAssistantMessage. The slots hold: first the content, second the progress
     * params, third the dashboard actions, fourth and fifth the two Function2 callbacks, and sixth
     * the modifier.
     */
    public ComposableInvoker(MessageContent$ProcessingContent content, boolean isEnabled, MessageTextParams onProgress, DashboardActions onCancelAndClear, Function1 onStartLazyLoad, Function2 onFadeIn, Function2 onStartListening, Function1 onStop, Modifier modifier, int i) {
        this.kind = 1;
        this.first = content;
        this.enabled = isEnabled;
        this.second = onProgress;
        this.third = onCancelAndClear;
        this.callback = onStartLazyLoad;
        this.fourth = onFadeIn;
        this.fifth = onStartListening;
        this.callback2 = onStop;
        this.sixth = modifier;
        this.changed = i;
    }

    /**
     * Kind 2 calls AiChatMediaBottomSheet. The four Function0 callbacks are stored in fifth,
     * sixth, third and fourth in parameter order, and invoke reads them back in that same order,
     * so the composable receives them unchanged.
     */
    public ComposableInvoker(List attachedFiles, List selectedFiles, boolean isEnabled, Function1 onOpenFile, Function0 onSaveClick, Function0 onClose, Function0 onIncludeResource, Function1 onRestore, Function0 onPlay, int i) {
        this.kind = 2;
        this.first = attachedFiles;
        this.second = selectedFiles;
        this.enabled = isEnabled;
        this.callback = onOpenFile;
        this.fifth = onSaveClick;
        this.sixth = onClose;
        this.third = onIncludeResource;
        this.callback2 = onRestore;
        this.fourth = onPlay;
        this.changed = i;
    }

    /**
     * Kind 0 calls chatInputAttachments. profile goes into third and selected into second. invoke
     * passes first, third, second and then fourth, so the composable still sees the constructor's
     * order.
     */
    public ComposableInvoker(List attachments, AIProfile profile, List selected, Map previews, boolean isEnabled, Function0 onOpen, Function0 onClose, Function1 onRemoveFile, Function1 onSelect, int i) {
        this.kind = 0;
        this.first = attachments;
        this.third = profile;
        this.second = selected;
        this.fourth = previews;
        this.enabled = isEnabled;
        this.fifth = onOpen;
        this.sixth = onClose;
        this.callback = onRemoveFile;
        this.callback2 = onSelect;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the int argument is unboxed and discarded. Only the saved changed value
        // drives the flags.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AiChatComponents.chatInputAttachments((List) this.first, (AIProfile) this.third, (List) this.second, (Map) this.fourth, this.enabled, (Function0) this.fifth, (Function0) this.sixth, this.callback, this.callback2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AssistantMessagesKt.ReadyAssistantMessage((MessageContent$ProcessingContent) this.first, this.enabled, (MessageTextParams) this.second, (DashboardActions) this.third, this.callback, (Function2) this.fourth, (Function2) this.fifth, this.callback2, (Modifier) this.sixth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                AiChatMediaBottomSheetKt.AiChatMediaBottomSheet((List) this.first, (List) this.second, this.enabled, this.callback, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.third, this.callback2, (Function0) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
