/*
 * Resume frame for AiProfileRepository.deleteProfile that keeps a String in L$0 between
 * suspensions. Each resumption records the value, flags re-entry in label's sign bit and calls
 * deleteProfile with this frame.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeWithKeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String L$0;
    public final AiProfileRepository owner;

    public ResumeWithKeyContinuation(AiProfileRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.deleteProfile(null, this);
    }
}
