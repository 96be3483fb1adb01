/*
 * Holds AiProfileRepository.fetchAiProfile's state while it is suspended, keeping a String in L$0.
 * On resume it stores the value, marks label's sign bit and calls fetchAiProfile with this frame.
 */
package app.account;

import w10.ContinuationImpl;

public final class KeyResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String L$0;
    public final AiProfileRepository owner;

    public KeyResumeContinuation(AiProfileRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchAiProfile(null, this);
    }
}
