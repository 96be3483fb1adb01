/*
 * Holds a suspended PagerStore.mergePages call. The old, new and merged page lists, the index
 * range, the keys and the loader stay in these fields while it is paused, and invokeSuspend
 * re-enters mergePages with this object.
 */
package paging;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageMergeContinuation extends ContinuationImpl {
    public boolean dropped;
    public int endIndex;
    public Object firstKey;
    public Object lastKey;
    public int label;
    public PresetStoryboardScreen loader;
    public ArrayList mergedPages;
    public ArrayList newPages;
    public final PagerStore owner;
    public ArrayList oldPages;
    public int pageCount;
    public Object pagesToMerge;
    public Object mergeState;
    public Object mutex;
    public Object result;
    public int startIndex;
    public PagerStore source;

    public PageMergeContinuation(PagerStore owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of label intact: 5 turns into -2147483643.
        this.label |= Integer.MIN_VALUE;
        PagerStore pagerStore = this.owner;
        Object objB = pagerStore.mergePages(null, this);
        return objB;
    }
}
