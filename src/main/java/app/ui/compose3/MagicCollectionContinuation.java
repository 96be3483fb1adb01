/*
 * Resume state for MagicStateMapper.emit: resuming stores the result, flags the object as resumed
 * and re-enters emit with a null value and this continuation.
 */
package app.ui.compose3;

import app.domain.entities.Magic;

import java.util.Collection;
import java.util.Iterator;

import u10.Continuation;

import w10.ContinuationImpl;

public final class MagicCollectionContinuation extends ContinuationImpl {
    /**
     * This class neither sets nor reads these public fields, so they hold Java defaults (null or
     * 0) until assigned elsewhere.
     */
    public v20.j_2 self;
    public Collection items;
    public Iterator iterator;
    public Magic magic;
    public Collection pending;
    public Magic current;
    public int phase;
    public int index;
    public int total;
    public int offset;
    public Object result;
    public int continuationFlags;
    public final MagicStateMapper flow;

    public MagicCollectionContinuation(MagicStateMapper magicStateMapper, Continuation completion) {
        super(completion);
        this.flow = magicStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, following the Kotlin coroutine convention.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
