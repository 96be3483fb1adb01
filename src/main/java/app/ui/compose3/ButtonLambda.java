/*
 * Restartable composable body that re-invokes one of two header composables. It stores a discard
 * flag, back and save callbacks and changed flags. Kind 0 calls Header and any other kind calls
 * aiChatHeaderScreen. Compose calls invoke with a Composer and an Integer, and invoke returns
 * Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.ManageAiProfilesFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.chat.AiChatComponents;

public final class ButtonLambda implements Function2 {
    // Selects which header composable is invoked.
    public final int kind;
    public final boolean canDiscard;
    public final Function0 onBack;
    public final Function0 onSave;
    public final int changed;

    /**
     * Kind comes last, so argument order differs from field order; the int before it is the
     * caller's changed flags.
     */
    public ButtonLambda(boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.canDiscard = z;
        this.onBack = function0;
        this.onSave = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Unboxing makes a null Integer argument throw before any composable runs.
                num.intValue();
                // Sets bit 1 on the stored flags so the restarted call counts as forced.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean z = this.canDiscard;
                Unit unit = Unit.INSTANCE;
                ManageAiProfilesFragmentKt.Header(z, this.onBack, this.onSave, composer, updateChangedFlags);
                return unit;
            default:
                num.getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean z2 = this.canDiscard;
                Unit unit2 = Unit.INSTANCE;
                AiChatComponents.aiChatHeaderScreen(z2, this.onBack, this.onSave, composer, updateChangedFlags2);
                return unit2;
        }
    }
}
