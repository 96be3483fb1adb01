/*
 * Continuation for HelpshiftInitializer.initialize that stores the resumed value, sets the top bit
 * of state and calls initialize again with a null first argument.
 */
package helpshift;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCollectState extends ContinuationImpl {
    public final HelpshiftInitializer owner;
    public Object result;
    public int state;

    public SuspendingCollectState(HelpshiftInitializer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.initialize(null, this);
    }
}
