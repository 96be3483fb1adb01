/*
 * Runs one of three label composables for an AI profile, using the stored profile, content
 * callback, modifier and flags. Kind 0 picks the training label, 1 the ready label, and any other
 * value the failed label. Each call passes the stored flags with bit 0 set, run through
 * updateChangedFlags. It also passes a trailing 0 in the position Compose uses for the
 * default-parameter mask, so every stored argument is used as given.
 */
package aiprofile.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.analytics.events.AIProfile;

import app.core.AiProfileLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableWrapper implements Function2 {
    public final Function0 content;
    public final int flags;
    public final int kind;
    public final Modifier modifier;
    /**
     * The AIProfile passed as the first argument of whichever label is chosen.
     */
    public final AIProfile state;

    public ModifierComposableWrapper(AIProfile aiProfile, Function0 content,
            Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.state = aiProfile;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AiProfileLabelKt.AiProfileTrainingLabel(this.state, this.content, this.modifier, (Composer) composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AiProfileLabelKt.AiProfileReadyLabel(this.state, this.content, this.modifier, (Composer) composer, updateChangedFlags2, 0);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AiProfileLabelKt.AiProfileFailedLabel(this.state, this.content, this.modifier, (Composer) composer, updateChangedFlags3, 0);
                return Unit.INSTANCE;
        }
    }
}
