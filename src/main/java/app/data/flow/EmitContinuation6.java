package app.data.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of one FlowMapper.emit call; on resume emit is re-entered
 * with this object and a null value.
 */
public final class EmitContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public EmitContinuation6(FlowMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so emit continues from its saved state.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
