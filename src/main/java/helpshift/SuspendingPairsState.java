/*
 * Continuation for HelpshiftInitializer.login with fields for an index, a value, two Pair arrays
 * and a key. On resumption it stores the value, sets the sign bit of index and calls login with
 * itself.
 */
package helpshift;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingPairsState extends ContinuationImpl {
    public int index;
    public final HelpshiftInitializer owner;
    public Object value;
    public Pair[] pairsA;
    public Pair[] pairsB;
    public String key;

    public SuspendingPairsState(HelpshiftInitializer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.index |= Integer.MIN_VALUE;
        return owner.login(this);
    }
}
