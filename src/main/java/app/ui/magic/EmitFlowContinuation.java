/*
 * Continuation for a suspended StateCollector.emit. It stores the resumed result and the label,
 * then re-enters emit with a null value and itself, so emit restores its saved progress from this
 * object instead of the argument.
 */
package app.ui.magic;

import collect.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector collector;

    public EmitFlowContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
