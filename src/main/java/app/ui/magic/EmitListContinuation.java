/*
 * Keeps the result and state label of a suspended StateCollector.emit call. When resumed, it
 * re-enters emit with a null value and itself, so the state machine continues from what this
 * object holds rather than from the value argument.
 */
package app.ui.magic;

import collect.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector collector;

    public EmitListContinuation(StateCollector stateCollector, Continuation continuation) {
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
