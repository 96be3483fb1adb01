/*
 * The continuation used by LaneAssignmentCache.emit. On resume it stores the result and calls emit
 * again with itself, so emit continues from its saved label instead of starting over.
 */
package cyledex;

public final class EmitContinuation extends w10.c_2 {
    public Object result;
    public int label;
    public final LaneAssignmentCache collector;

    public EmitContinuation(LaneAssignmentCache collector, u10.a_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that emit is being resumed.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
