/*
 * Resumption frame for MappingFlowCollector.emit. It holds the collector, the resumed value and
 * the label flags that carry a suspended emit forward.
 */
package app.data.flow;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsEmitContinuation extends ContinuationImpl {
    public final MappingFlowCollector collector;
    public Object result;
    public int resultFlags;

    public SettingsEmitContinuation(MappingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit reads its state from this frame instead of its null
        // argument.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
