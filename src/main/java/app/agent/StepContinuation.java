/*
 * Saved state of the suspended CommandAgent.handleUri call: its state label, the current NamedStep
 * and the resumed result. On resumption it calls handleUri again with a null first argument and
 * itself, so the method restores its progress from this object.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public NamedStep step;
    public Object result;
    public final CommandAgent agent;

    public StepContinuation(CommandAgent commandAgent, ContinuationImpl continuation) {
        super(continuation);
        this.agent = commandAgent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.agent.handleUri(null, this);
    }
}
