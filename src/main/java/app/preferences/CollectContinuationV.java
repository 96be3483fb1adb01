/*
 * Suspension frame for FilterCollector.emit that keeps the collector, the resumed result and the
 * label across suspensions.
 */
package app.preferences;

import app.chat.ai.FilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationV extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterCollector collector;

    public CollectContinuationV(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed by setting the sign bit; label 0 becomes Integer.MIN_VALUE,
        // -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
