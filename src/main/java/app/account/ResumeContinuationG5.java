/*
 * Resume frame for SearchDataSource.search. When resumed it writes the value to result, sets
 * label's sign bit so search continues where it paused, and calls search with itself.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationG5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchDataSource owner;

    public ResumeContinuationG5(SearchDataSource owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.search(null, 0, 0, this);
    }
}
