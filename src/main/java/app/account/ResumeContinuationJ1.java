/*
 * Suspension frame for CommunityRepositoryImpl.fetchCommunityItems. On each resumption it stores
 * the incoming value, marks label's sign bit so the call continues from its saved step, and hands
 * itself back in.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationJ1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityRepositoryImpl owner;

    public ResumeContinuationJ1(CommunityRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchCommunityItems(null, 0, 0, null, null, this);
    }
}
