/*
 * Resumption frame for MagicDetailViewModel.resolvePreviewUrl. It stores the owner, the resumed
 * value, the label and a Magic spilled across suspension.
 */
package app.ui.magic;

import app.domain.entities.Magic;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MagicTemplateContinuation extends ContinuationImpl {
    /**
     * Keeps a Magic across the suspension, for resolvePreviewUrl to read back when it resumes.
     */
    public Magic L$0;
    public final MagicDetailViewModel owner;
    public Object result;
    public int stateFlags;

    public MagicTemplateContinuation(MagicDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so resolvePreviewUrl continues from this frame.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resolvePreviewUrl(null, this);
    }
}
