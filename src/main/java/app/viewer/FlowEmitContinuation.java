/*
 * Continuation for ViewerStateFlow's suspending emit: it keeps the resumed value in result, sets
 * label's top bit, and calls emit again with itself so emit continues from its saved point.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ViewerStateFlow flow;

    public FlowEmitContinuation(ViewerStateFlow viewerStateFlow, Continuation continuation) {
        super(continuation);
        this.flow = viewerStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
