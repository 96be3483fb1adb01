/*
 * Holds a suspended LaneMap.startFlow call. invokeSuspend saves the resume value in result and
 * calls startFlow again with this object as its only argument.
 */
package paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import lanes.LaneMap;

public final class PagerFlowContinuation extends ContinuationImpl {
    public int label;
    public final LaneMap owner;
    public Object result;
    public b30.c_2 mutex;
    public LaneMap source;

    public PagerFlowContinuation(LaneMap owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the low bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object began = owner.startFlow(this);
        return began;
    }
}
