/*
 * Holds a suspended PresetStoryboardScreen.loadPrepend call, including the counts array, page and
 * item iterators, LoadType, PagingStateHolder and transform. invokeSuspend stores the resume value
 * in result and calls loadPrepend again with a null first argument and this object.
 */
package paging;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class PrependLoadContinuation extends ContinuationImpl {
    public Collection collection;
    public int[] counts;
    public Iterator iterator;
    public int label;
    public Collection loaded;
    public LoadType loadType;
    public final PresetStoryboardScreen owner;
    public Iterator pageIterator;
    public PagingStateHolder pagingState;
    public Collection pages;
    public Collection pending;
    public Object result;
    public PresetStoryboardScreen source;
    public Function2 transform;

    public PrependLoadContinuation(PresetStoryboardScreen owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits: 6 becomes -2147483642.
        this.label |= Integer.MIN_VALUE;
        Object objB = owner.loadPrepend(null, this);
        return objB;
    }
}
