/*
 * Suspension frame for MagicFlowCollector.emit that holds the collector, the value delivered on
 * resumption and the state label.
 */
package app.magic.cells;

import app.aiprofile.viewmodel.MagicFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryEmitContinuation extends ContinuationImpl {
    public final MagicFlowCollector collector;
    public Object result;
    public int label;

    public CategoryEmitContinuation(MagicFlowCollector magicFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = magicFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the outcome of the awaited call in the frame, where the re-entered emit can read
        // it alongside the marked label.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
