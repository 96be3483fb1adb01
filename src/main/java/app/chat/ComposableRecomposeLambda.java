package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.MessageContent;

import app.chat.components.AssistantMessagesKt;

import app.analytics.events.LoadingMessage;

import app.sheet.AnimHost;
import app.sheet.AnimState;
import app.sheet.ButtonAppearance;
import app.sheet.ButtonContentKt;

import itemlist.ItemListHolder;

import callbacks.Callbacks;

import claims.ClaimSource;

import analytics.OnboardingUi;

import com.google.android.gms.internal.mlkit_vision_face_bundled.s9_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes one of several composables with its captured
 * arguments and the updated changed flags; {@link #kind} selects the composable.
 */
public final class ComposableRecomposeLambda implements Function2 {

    // Which composable is being re-invoked.
    public final int kind;

    // Slot A: content object, string or callback depending on kind
    public final Object content;
    // Slot B: a Modifier, or a ClaimSource for kind 2
    public final Object modifier;
    // Slot C: boolean argument passed through to the composable
    public final boolean flag;
    // Slot D: additional callbacks / objects
    public final Object onFirstAction;
    public final Object onSecondAction;
    // Changed-mask as bundled in the trailing call.
    public final int changedFlags;

    /**
     * Used for kind 0 and for any kind above 3, since kinds 1 to 3 have their own constructors.
     * onSecondAction is cast to Function1 for kind 0 and to Function0 for the default branch, so
     * the holder must implement the type its kind casts to, or invoke fails with
     * ClassCastException.
     */
    public ComposableRecomposeLambda(Object content, boolean flag, Function1 onFirstAction, ItemListHolder onSecondAction, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is set before updating so the re-invoked composable runs instead of skipping. The
        // changed value passed to invoke is read and then ignored.
        int mask = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Any kind other than 0 to 3 falls to the default branch, so a mistyped kind calls
        // onboardingLoadingSlide and then depends on the slot casts succeeding.
        switch (kind) {
            case 0: // MessageSuggestions(suggestionsContent, flag, Function1, Function1, Modifier, composer, mask)
                AssistantMessagesKt.MessageSuggestions((MessageContent.SuggestionsContent) content, flag,
                    (Function1) onFirstAction, (Function1) onSecondAction,
                    (Modifier) modifier, composerObj, mask);
                return Unit.INSTANCE;
            case 1:
                // ButtonContent(fn0, modifier, flag, ButtonAppearance, Function2, composer, mask)
                ButtonContentKt.ButtonContent(
                    (Function0) content, (Modifier) modifier, flag,
                    (ButtonAppearance) onFirstAction, (Function2) onSecondAction,
                    composerObj, mask
                );
                return Unit.INSTANCE;
            case 2:
                // AnimHost.AnimHostContent(bool, Callbacks, fn0, AnimState, ClaimSource, composer, mask)
                AnimHost.AnimHostContent(
                    flag, (Callbacks) content, (Function0) onFirstAction,
                    (AnimState) onSecondAction, (ClaimSource) modifier,
                    composerObj, mask
                );
                return Unit.INSTANCE;
            // In this kind both content and onFirstAction hold strings.
            case 3: // s9_2.a(string, string, modifier, flag, fn, composer, mask)
                s9_2.a(
                    (String) content, (String) onFirstAction,
                    (Modifier) modifier, flag, (Function0) onSecondAction,
                    composerObj, mask
                );
                return Unit.INSTANCE;
            default: // onboardingLoadingSlide(loadingMessage, bool, fn1, fn, modifier, composer, mask)
                OnboardingUi.onboardingLoadingSlide(
                    (LoadingMessage) content, flag,
                    (Function1) onFirstAction, (Function0) onSecondAction,
                    (Modifier) modifier, composerObj, mask
                );
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 3. The constructor's parameter order differs from the order invoke passes the
     * slots in.
     */
    public ComposableRecomposeLambda(String content, String onFirstAction, Modifier modifier, boolean flag, Function0 onSecondAction, int changedFlags) {
        this.kind = 3;
        this.content = content;
        this.onFirstAction = onFirstAction;
        this.modifier = modifier;
        this.flag = flag;
        this.onSecondAction = onSecondAction;
        this.changedFlags = changedFlags;
    }

    public ComposableRecomposeLambda(Function0 content, Modifier modifier, boolean flag, ButtonAppearance onFirstAction, Function2 onSecondAction, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.flag = flag;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2. The ClaimSource goes in the modifier slot, so this kind must never cast that
     * slot to Modifier.
     */
    public ComposableRecomposeLambda(boolean flag, Callbacks content, Function0 onFirstAction, AnimState onSecondAction, ClaimSource modifier, int changedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.content = content;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
