/*
 * Restart lambda that replays one uploadingLayout call with its saved float, modifier and changed
 * flags when the recompose scope re-runs it.
 */
package aiprofile.processing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.components.AiProfileProcessingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerWrapper implements Function2 {
    public final float height;
    public final Modifier modifier;
    public final int changedFlags;

    public SpacerWrapper(float height, Modifier modifier, int changedFlags) {
        this.height = height;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The float fills the slot that AIProfileProcessingContent gives to Uploading.progress. The
     * force bit is ORed in so the replay is not skipped.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AiProfileProcessingScreenKt.uploadingLayout(this.height, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
