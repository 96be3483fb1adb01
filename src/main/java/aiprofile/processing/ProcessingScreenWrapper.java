/*
 * Restart lambda for aiProfileProcessingScreen. It keeps the thirteen arguments and two
 * changed-flag words from one call and repeats that call whenever the recompose scope re-invokes
 * it with a new Composer.
 */
package aiprofile.processing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.events.VideoContent;
import app.chat.components.AiProfileProcessingScreenKt;
import app.generation.state.GenerationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessingScreenWrapper implements Function2 {
    public final VideoContent profile;
    public final GenerationState status;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function2 content;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onUpload;
    public final Function1 onAction;
    public final Function0 onEdit;
    public final Function0 onPostpone;
    public final Function0 onDismiss;
    public final Function0 onClose;
    /**
     * Compose packs three bits per parameter and ten parameters into each int, so thirteen
     * parameters need two words. This one covers the first ten, and changedFlags2 covers the rest.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ProcessingScreenWrapper(VideoContent profile, GenerationState status, boolean showHeader, boolean showFooter, Function2 content, Function0 onCancel, Function0 onRetry, Function0 onUpload, Function1 onAction, Function0 onEdit, Function0 onPostpone, Function0 onDismiss, Function0 onClose, int changedFlags, int changedFlags2) {
        this.profile = profile;
        this.status = status;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.content = content;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onUpload = onUpload;
        this.onAction = onAction;
        this.onEdit = onEdit;
        this.onPostpone = onPostpone;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The incoming integer is read and dropped. Only the first word gets the force bit (1) ORed
     * in, because that flag lives in the first word; the second word is just passed through
     * updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AiProfileProcessingScreenKt.aiProfileProcessingScreen(this.profile, this.status, this.showHeader, this.showFooter, this.content, this.onCancel, this.onRetry, this.onUpload, this.onAction, this.onEdit, this.onPostpone, this.onDismiss, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
