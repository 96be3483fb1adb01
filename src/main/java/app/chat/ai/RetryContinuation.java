/*
 * Suspension frame for GetCooldownUseCase.getResendDelay, whose only argument is the continuation.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetCooldownUseCase processor;

    public RetryContinuation(GetCooldownUseCase getCooldownUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = getCooldownUseCase;
    }

    /**
     * Stores the resume result and sets the label's sign bit before re-entering getResendDelay, so
     * it continues from its saved label.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.processor.getResendDelay(this);
    }
}
