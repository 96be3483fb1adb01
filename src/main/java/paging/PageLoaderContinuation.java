/*
 * Holds a suspended PresetStoryboardScreen.loadPage call, keeping its pages, iterators, counters,
 * LoadType, PagingStateHolder and transform across suspensions. invokeSuspend stores the resume
 * value in result and calls loadPage again with a null first argument and this object.
 */
package paging;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class PageLoaderContinuation extends ContinuationImpl {
    public Collection collection;
    public int count;
    public int index;
    public Object item;
    public Iterator iterator;
    public int label;
    public List loadedPages;
    public LoadType loadType;
    public final PresetStoryboardScreen owner;
    public Iterator pageIterator;
    public List pages;
    public PagingStateHolder pagingState;
    public Collection pending;
    public Object result;
    public PresetStoryboardScreen source;
    public Function2 transform;

    public PageLoaderContinuation(PresetStoryboardScreen owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the resume point in the low bits survives: 4 becomes
        // -2147483644.
        this.label |= Integer.MIN_VALUE;
        Object objA = owner.loadPage(null, this);
        return objA;
    }
}
