/*
 * Replays one composable call with the arguments it captured, so that Compose can rerun it when
 * its scope is invalidated. The constructor stores the values, and invoke receives the Composer as
 * its first argument. invoke then passes every stored value to w0_2.c in the same order, followed
 * by the Composer and the two flag words run through updateChangedFlags. Instances hold no other
 * state, so each invoke repeats an identical call.
 */
package app.chat.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.events.SelectedAiProfileState;
import app.chat.message.ImageWatermarkState;
import app.chat.message.ProcessingState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.w0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionGroupComposable implements Function2 {
    public final ProcessingState state;
    public final int flags;
    public final ImageWatermarkState contentLambda;
    public final int groupIndex;
    public final SelectedAiProfileState selectedProfile;
    public final List actionButtons;
    public final Function0 onAction;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onTextChange;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function2 contentComposable;
    /**
     * These are the changed flags of the original call. invoke ORs in bit 0 before replaying, and
     * in Compose's flag layout that bit forces the callee to recompose instead of skipping.
     */
    public final int changedFlags;
    /**
     * This second flag word is passed through updateChangedFlags unchanged, without the extra bit.
     */
    public final int forcedFlags;

    /**
     * The parameter order here matches the order in which invoke hands the fields to w0_2.c, so a
     * reorder on one side without the other would pass values to the wrong parameters.
     */
    public ActionGroupComposable(ProcessingState processingState, int i, ImageWatermarkState imageWatermarkState, int i2, SelectedAiProfileState selectedAiProfileState, List list, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function0 function04, Function0 function05, Function2 function2, int i3, int i4) {
        this.state = processingState;
        this.flags = i;
        this.contentLambda = imageWatermarkState;
        this.groupIndex = i2;
        this.selectedProfile = selectedAiProfileState;
        this.actionButtons = list;
        this.onAction = function0;
        this.onPrimaryAction = function02;
        this.onSecondaryAction = function03;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.onTextChange = function13;
        this.onRetry = function04;
        this.onDismiss = function05;
        this.contentComposable = function2;
        this.changedFlags = i3;
        this.forcedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        w0_2.c(this.state, this.flags, this.contentLambda, this.groupIndex, this.selectedProfile, this.actionButtons, this.onAction, this.onPrimaryAction, this.onSecondaryAction, this.onItemClick, this.onItemLongClick, this.onTextChange, this.onRetry, this.onDismiss, this.contentComposable, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.forcedFlags));
        return Unit.INSTANCE;
    }
}
