package app.viewer;

/**
 * Continuation that holds the result and resume state while the collector's emit is suspended.
 */
public final class EmitContinuation extends w10.c_2 {
    public Object result;
    public int label;
    public final ViewerStateFlow collector;

    public EmitContinuation(ViewerStateFlow collector, u10.a_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so emit reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
