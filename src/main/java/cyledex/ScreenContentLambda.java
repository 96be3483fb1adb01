/*
 * Restarts one of two profile status composables, chosen by classId. Id 0 redraws the training
 * view for activeProfile, and any other id redraws the failed view. The saved flags word is reused
 * with the force bit set so that the restart does not skip.
 */
package cyledex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.AiProfileSelectionBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.analytics.events.AIProfile;

public final class ScreenContentLambda implements Function2 {
    public final int classId;
    public final AIProfile activeProfile;
    public final int changed;

    public ScreenContentLambda(AIProfile activeProfile, int changed, int classId) {
        this.classId = classId;
        this.activeProfile = activeProfile;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (classId) {
            case 0:
                {
                    // Bit 1 forces the call to run. The int Compose passes on restart is discarded
                    // because the saved word already describes the inputs.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AiProfileSelectionBottomSheetKt.AiProfileTraining(activeProfile, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Every id except 0 lands here, so an unexpected id shows the failed view.
                    AiProfileSelectionBottomSheetKt.AiProfileFailed(activeProfile, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
