/*
 * Resume frame for RetryFlows.retry. Its typed fields keep ints, a double, longs and several
 * function arguments alive across suspension.
 */
package media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsContinuation extends w10.c_2 {
    /**
     * The I$, D$, J$ and L$ fields hold int, double, long and object values respectively between
     * resumes.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public double D$0;
    public h20.c_2 L$0;
    public Function2 L$1;
    public Function1 L$2;
    public Function0 L$3;
    public Function2 L$4;
    public Object result;
    public int label;
    public long J$0;
    public long J$1;

    public ParamsContinuation(u10.a_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters retry with the flagged frame. The zero and null arguments are whatever this
        // call passes in.
        return RetryFlows.retry(0L, 0, 0L, 0.0d, null, null, null, null, null, null, this);
    }
}
