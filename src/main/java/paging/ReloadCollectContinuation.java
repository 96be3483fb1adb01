/*
 * Holds a suspended ItemScope.reloadPages call, keeping its page collections, iterator and
 * transform. invokeSuspend stores the resume value in result and calls reloadPages again with this
 * object.
 */
package paging;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ReloadCollectContinuation extends ContinuationImpl {
    public Collection collected;
    public Iterator iterator;
    public int label;
    public final ItemScope owner;
    public Collection pages;
    public Object result;
    public ItemScope source;
    public Function2 transform;

    public ReloadCollectContinuation(ItemScope owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the resume point in the low bits survives: 7 becomes
        // -2147483641.
        this.label |= Integer.MIN_VALUE;
        Object objB = owner.reloadPages(null, this);
        return objB;
    }
}
