/*
 * Resume frame for Coroutines.readResult that re-enters it and wraps a completed value.
 */
package media;

import p10.r_2;

public final class ResultWrapContinuation extends w10.c_2 {
    public Object result;
    public int label;

    public ResultWrapContinuation(u10.a_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resultInvokeSuspend = Coroutines.readResult(null, this);
        v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
        // The suspension marker is returned unchanged. Any other value is boxed in a new p10.r_2,
        // so a plain result x becomes p10.r_2(x).
        return resultInvokeSuspend == coroutineSingletons ? resultInvokeSuspend : new r_2<>(resultInvokeSuspend);
    }
}
