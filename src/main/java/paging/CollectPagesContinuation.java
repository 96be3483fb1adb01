/*
 * Holds the fields of a suspended ItemScope.collectPages call, such as the collection, iterator
 * and transform in use. invokeSuspend stores the resume value in result and calls collectPages
 * again with this object.
 */
package paging;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class CollectPagesContinuation extends ContinuationImpl {
    public Collection collection;
    public Iterator iterator;
    public int label;
    public final ItemScope owner;
    public Object page;
    public Object result;
    public ItemScope source;
    public Function2 transform;

    public CollectPagesContinuation(ItemScope owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, which keeps the low bits of label: 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object objA = owner.collectPages(null, this);
        return objA;
    }
}
