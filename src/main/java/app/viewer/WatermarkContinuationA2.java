/*
 * Suspension frame for ViewerStateFlow.emit, keeping the flow collector, the resumed result and
 * the state label.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatermarkContinuationA2 extends ContinuationImpl {
    public final ViewerStateFlow collector;
    public Object result;
    public int label;

    public WatermarkContinuationA2(ViewerStateFlow viewerStateFlow, Continuation continuation) {
        super(continuation);
        this.collector = viewerStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null after the sign bit marks this frame as resumed.
        return this.collector.emit(null, this);
    }
}
