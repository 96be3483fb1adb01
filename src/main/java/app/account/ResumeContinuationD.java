package app.account;

import w10.ContinuationImpl;

/**
 * Resume frame for AiProfileRepository.refresh.
 */
public final class ResumeContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiProfileRepository owner;

    public ResumeContinuationD(AiProfileRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sign bit marks re-entry, so refresh continues at label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.refresh(false, this);
    }
}
