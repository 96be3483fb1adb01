/*
 * Resumes PaywallProductRepository.reportMetrics after it suspends: invokeSuspend stores the
 * resumed value and re-enters reportMetrics with this object, whose items, iterator, index and
 * total fields keep that method's locals across the suspension.
 */
package app.account;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public int flags;
    public int index;
    public Collection items;
    public Iterator iterator;
    public int label;
    public Object result;
    public final PaywallProductRepository owner;
    public long total;

    public BatchContinuation(PaywallProductRepository paywallProductRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = paywallProductRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume mark goes into the sign bit of flags rather than label.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.reportMetrics(null, this);
    }
}
