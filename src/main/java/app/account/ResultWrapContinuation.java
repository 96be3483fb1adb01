/*
 * Resumes PaywallProductRepository.runAndTrack after it suspends. The resumed value is saved,
 * label's sign bit marks a resume, and the static runAndTrack is called again with this
 * continuation.
 */
package app.account;

import p10.r_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrapContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaywallProductRepository owner;
    public Placement previous;

    public ResultWrapContinuation(PaywallProductRepository paywallProductRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = paywallProductRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object runAndTrack;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        runAndTrack = PaywallProductRepository.runAndTrack(this.owner, null, this);
        // A suspension marker must go back to the caller unchanged; only a finished result is
        // wrapped in a new r_2.
        if (runAndTrack == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runAndTrack;
        }
        return new r_2<>(runAndTrack);
    }
}
