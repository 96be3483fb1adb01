/*
 * Resume frame for ChatRepository.loadGenerationModes holding a v20.d2_2 value across suspension.
 * Each resumption stores the result, sets label's sign bit and calls loadGenerationModes with this
 * frame.
 */
package app.account;

import w10.ContinuationImpl;

public final class JobResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public v20.d2_2 L$0;
    public final ChatRepository owner;

    public JobResumeContinuation(ChatRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.loadGenerationModes(this);
    }
}
