/*
 * Re-invokes one of three button composables with a stored enabled flag and Function0 action, as a
 * Function2 over a Composer and an int. The kind fixed at construction picks the target, and
 * invoke ignores the incoming int in favour of the stored changed flags.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.AiChatComponents;

import app.core.AiProfilesDialogKt;
import app.core.ManageAiProfilesFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedComposableLambda implements Function2 {

    public final int kind;

    public final boolean enabled;

    public final Function0 action;

    public final int changedFlags;

    /**
     * The parameter order differs from the field order: the first int becomes changedFlags and the
     * second becomes kind.
     */
    public FlaggedComposableLambda(int i, int i2, Function0 function0, boolean z) {
        this.kind = i2;
        this.enabled = z;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Kind 0 calls ShareButton and 1 calls NewAiProfileItem; every other value, negatives
        // included, falls through to chatSendButton.
        switch (i) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags processes them, so
                // the callee runs instead of skipping.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ManageAiProfilesFragmentKt.ShareButton(this.enabled, this.action, composer, iUpdateChangedFlags);
                break;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AiProfilesDialogKt.NewAiProfileItem(this.enabled, this.action, composer, iUpdateChangedFlags2);
                break;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AiChatComponents.chatSendButton(this.enabled, this.action, composer, iUpdateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
