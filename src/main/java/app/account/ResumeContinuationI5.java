/*
 * Holds SimilarShotsRepository.loadSimilarShots' progress between suspensions. Resuming records
 * the delivered value, sets the sign bit of label and calls loadSimilarShots again with this
 * frame.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationI5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SimilarShotsRepository owner;

    public ResumeContinuationI5(SimilarShotsRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.loadSimilarShots(null, 0, 0, this);
    }
}
