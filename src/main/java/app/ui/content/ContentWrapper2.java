/*
 * Recomposition entry for AiProfileStatusDialogContent. It stores the dialog state, two callbacks,
 * a modifier and two changed-flag words, and replays the call when invoked. The four kind branches
 * all make the same call and differ only in whether fields are copied to locals first. Bit 0 of
 * the first flag word is set and that word is passed through updateChangedFlags, while the second
 * word is passed unchanged.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.components.AiProfileStatusUi;
import app.dashboard.state.VisibleAiProfileStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    public final VisibleAiProfileStatus state;
    public final Function0 onRetry;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Selects a switch branch, but every value, including those above 2, reaches the same dialog
     * call with the same arguments.
     */
    public final int kind;

    public ContentWrapper2(VisibleAiProfileStatus state, Function0 onRetry, Function0 onAction, Modifier modifier, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.state = state;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        // Every kind recomposes the dialog content with the stored arguments.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o0;
                ((Integer) o1).intValue();
                int flags = changedFlags;
                // Example: changedFlags 4 becomes 5 before updateChangedFlags, so bit 0 is always
                // set on replay.
                flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VisibleAiProfileStatus state = this.state;
                Function0 onRetry = this.onRetry;
                Function0 onAction = this.onAction;
                Modifier modifier = this.modifier;
                // The second word is passed on as stored, without updateChangedFlags, unlike the
                // first word.
                int changedFlags2 = this.changedFlags2;
                int updatedFlags = flags;
                AiProfileStatusUi.AiProfileStatusDialogContent(state, onRetry, onAction, modifier, composer, updatedFlags, changedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o0;
                ((Integer) o1).intValue();
                int flags = changedFlags;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

                // This branch reads fields directly, and the call it makes is identical to the
                // other branches.
                AiProfileStatusUi.AiProfileStatusDialogContent(state, onRetry, onAction, modifier, composer, updatedFlags, changedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o0;
                ((Integer) o1).intValue();
                int flags = changedFlags;
                flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VisibleAiProfileStatus state = this.state;
                Function0 onRetry = this.onRetry;
                Function0 onAction = this.onAction;
                Modifier modifier = this.modifier;
                int changedFlags2 = this.changedFlags2;
                int updatedFlags = flags;
                AiProfileStatusUi.AiProfileStatusDialogContent(state, onRetry, onAction, modifier, composer, updatedFlags, changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o0;
                ((Integer) o1).intValue();
                int flags = changedFlags;
                flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VisibleAiProfileStatus state = this.state;
                Function0 onRetry = this.onRetry;
                Function0 onAction = this.onAction;
                Modifier modifier = this.modifier;
                int changedFlags2 = this.changedFlags2;
                int updatedFlags = flags;
                AiProfileStatusUi.AiProfileStatusDialogContent(state, onRetry, onAction, modifier, composer, updatedFlags, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
