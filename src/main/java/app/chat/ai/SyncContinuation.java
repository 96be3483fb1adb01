/*
 * Suspension frame holding the label and resume result for LimitsTutorialChecker.awaitLimitCheck.
 */
package app.chat.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LimitsTutorialChecker processor;

    public SyncContinuation(LimitsTutorialChecker limitsTutorialChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = limitsTutorialChecker;
    }

    /**
     * The sign bit on the label marks a resume, so awaitLimitCheck continues from its saved label
     * and ignores the null argument.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.processor.awaitLimitCheck(null, this);
    }
}
