/*
 * Resume frame for AiProfileRepository.generateFreeProfile. Each resumption saves the incoming
 * value in result, sets label's sign bit and calls generateFreeProfile with this frame to
 * continue.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiProfileRepository owner;

    public ResumeContinuationB(AiProfileRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.generateFreeProfile(null, null, this);
    }
}
