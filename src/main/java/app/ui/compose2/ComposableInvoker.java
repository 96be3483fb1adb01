/*
 * Wraps one of four dialog composables as a (Composer, Integer) function, the shape Compose uses
 * for a recomposition block. Each of these composables takes an index, two callbacks, a Composer
 * and a changed mask. The captured index and callbacks are replayed unchanged on every call. type
 * picks the dialog: 0 the discard-discount confirmation, 1 the AI profile failure content, 2 the
 * AI profile regenerate content, and any other value the face detection content.
 */
package app.ui.compose2;

import app.valbeza.paywall.ConfirmDiscardDiscountDialogKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.AIProfileFailedDialogKt;
import app.core.FaceDetectionDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2
{
    /**
     * Mask from the original call. It is never passed as is, only with bit 0x1 set and run through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int index;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int type;

    public ComposableInvoker(final int index, final Function0 onClick, final Function0 onDismiss, final int changedFlags, final int type) {
        this.type = type;
        this.index = index;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final int type = this.type;
        final Composer composer = (Composer)composerObject;
        ((Number)changedObject).intValue();
        switch (type) {
            default: {
                // Setting bit 0x1 marks the call as forced in Compose's changed mask, so the
                // replay runs rather than skips. For example, a saved mask of 6 becomes 7.
                // updateChangedFlags then adjusts the per-argument bits for the restarted call.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                FaceDetectionDialogKt.FaceDetectionDialogContent(this.index, this.onClick, this.onDismiss, composer, updateChangedFlags);
                break;
            }
            case 1: {
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                AIProfileFailedDialogKt.AIProfileFailedContent(this.index, this.onClick, this.onDismiss, composer, updateChangedFlags);
                break;
            }
            case 0: {
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                ConfirmDiscardDiscountDialogKt.ConfirmDialog(this.index, this.onClick, this.onDismiss, composer, updateChangedFlags);
                break;
            }
            case 2: {
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                AIProfileFailedDialogKt.AIProfileRegenerateContent(this.index, this.onClick, this.onDismiss, composer, updateChangedFlags);
                break;
            }
        }
        // Every branch breaks out to this single return, so each dialog case yields Unit.
        return Unit.INSTANCE;
    }
}
