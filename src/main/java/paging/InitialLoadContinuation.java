/*
 * Holds a suspended BuildOutgoingMessagesContinuation.initialLoad call. invokeSuspend passes this
 * object as the only argument to initialLoad.
 */
package paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitialLoadContinuation extends ContinuationImpl {
    public Object config;
    public Object input;
    public int label;
    public final BuildOutgoingMessagesContinuation owner;
    public Object result;
    public Object state;
    public b30.c_2 mutex;

    public InitialLoadContinuation(BuildOutgoingMessagesContinuation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored in input; result is not written here.
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = owner.initialLoad(this);
        return obj2;
    }
}
