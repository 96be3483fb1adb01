/*
 * Frame for OnboardingRepository.fetchSurvey that keeps a v20.d2_2 value between suspensions.
 * Resuming writes the delivered value to result, sets label's sign bit so fetchSurvey continues
 * where it paused, and re-enters it.
 */
package app.account;

import w10.ContinuationImpl;

public final class JobResumeContinuationB4 extends ContinuationImpl {
    public Object result;
    public int label;
    public v20.d2_2 L$0;
    public final OnboardingRepository owner;

    public JobResumeContinuationB4(OnboardingRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSurvey(this);
    }
}
