/*
 * Restart lambda that replays one aiProfileTrainedLayout call with the arguments captured at
 * construction, so the recompose scope can run it again with a new Composer.
 */
package aiprofile.processing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.components.AiProfileProcessingScreenKt;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateStatusWrapper implements Function2 {
    public final boolean isOverdue;
    public final boolean isFinished;
    public final Function0 onEdit;
    public final Function0 onCancel;
    public final Function0 onPostpone;
    public final LocalDateTime dateTime;
    public final Modifier modifier;
    /**
     * Changed bits from the original call, replayed on each restart.
     */
    public final int changedFlags;

    public DateStatusWrapper(boolean isOverdue, boolean isFinished, Function0 onEdit, Function0 onCancel, Function0 onPostpone, LocalDateTime dateTime, Modifier modifier, int changedFlags) {
        this.isOverdue = isOverdue;
        this.isFinished = isFinished;
        this.onEdit = onEdit;
        this.onCancel = onCancel;
        this.onPostpone = onPostpone;
        this.dateTime = dateTime;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The incoming integer is read and ignored. The saved flags get the force bit (1) ORed in,
     * which shouldExecute treats as forced, and pass through updateChangedFlags. Arguments keep
     * the order of the Generating call in AIProfileProcessingContent.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AiProfileProcessingScreenKt.aiProfileTrainedLayout(this.isOverdue, this.isFinished, this.onEdit, this.onCancel, this.onPostpone, this.dateTime, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
