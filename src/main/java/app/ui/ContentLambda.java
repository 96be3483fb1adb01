/*
 * Composable body that forwards the stored AIProfile, both callbacks and the changed flags,
 * together with the Composer it receives, to one of three dialog or sheet composables.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.events.AIProfile;
import app.core.CyleDexDialogKt;
import app.chat.components.AiProfileSelectionBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind selects the composable: 0 calls CyleDexDialogKt.AiProfileTraining, 1 calls CyleDexDialogKt.AiProfileFailed, and
 * any other kind calls AiProfileSelectionBottomSheetKt.d.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final AIProfile state;

    /**
     * Parameter order differs from field order: i is stored as changed and i2 as kind.
     */
    public ContentLambda(AIProfile aIProfile, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.state = aIProfile;
        this.onClick = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // ORing 1 sets the lowest bit before updateChangedFlags; for example changed 0
                // becomes 1, and changed 6 becomes 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CyleDexDialogKt.AiProfileTraining(this.state, this.onClick, this.onDismiss, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CyleDexDialogKt.AiProfileFailed(this.state, this.onClick, this.onDismiss, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Every kind other than 0 and 1 ends here, so an unexpected kind still renders the
                // selection sheet.
                AiProfileSelectionBottomSheetKt.d(this.state, this.onClick, this.onDismiss, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
