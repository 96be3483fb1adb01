/*
 * Resume frame for Coroutines.read. It keeps the incoming result and calls read again with itself.
 */
package media;

public final class DelegatingContinuation extends w10.c_2 {
    public Object result;
    public int label;

    public DelegatingContinuation(u10.a_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label signals a resume to read.
        this.label |= Integer.MIN_VALUE;
        return Coroutines.read(null, this);
    }
}
