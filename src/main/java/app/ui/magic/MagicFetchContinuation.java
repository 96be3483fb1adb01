/*
 * Resumption frame for the static waitForDraftSave of MagicDetailViewModel. Besides resuming the
 * call, it wraps the value returned by that call in a Result.
 */
package app.ui.magic;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MagicFetchContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final MagicDetailViewModel this$0;

    public MagicFetchContinuation(MagicDetailViewModel magicDetailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = magicDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object waitForDraftSave = MagicDetailViewModel.waitForDraftSave(this.this$0, this);
        // The suspension marker is returned as it is, so the caller suspends too. Any real value
        // is wrapped in a Result before being handed back.
        return waitForDraftSave == CoroutineSingletons.COROUTINE_SUSPENDED ? waitForDraftSave : new Result<>(waitForDraftSave);
    }
}
