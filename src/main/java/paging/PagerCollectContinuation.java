/*
 * Holds a suspended LaneMap.collectFlow call with its IndexedValue and the mutex field.
 * invokeSuspend saves the resume value in result and calls collectFlow again with this object.
 */
package paging;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import lanes.LaneMap;

public final class PagerCollectContinuation extends ContinuationImpl {
    public IndexedValue indexedValue;
    public int label;
    public final LaneMap owner;
    public Object result;
    public b30.c_2 mutex;
    public LaneMap source;

    public PagerCollectContinuation(LaneMap owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets the sign bit without touching the low bits.
        this.label |= Integer.MIN_VALUE;
        Object objM = owner.collectFlow(null, this);
        return objM;
    }
}
