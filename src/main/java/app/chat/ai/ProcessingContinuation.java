/*
 * Suspension frame holding the label and resume result for RedeemPromoCodeUseCase.redeemPromoCode.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RedeemPromoCodeUseCase processor;

    public ProcessingContinuation(RedeemPromoCodeUseCase redeemPromoCodeUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = redeemPromoCodeUseCase;
    }

    /**
     * Setting the label's sign bit marks a resume, so the null argument is not treated as a new
     * input.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.processor.redeemPromoCode(null, this);
    }
}
