/*
 * Resumption frame for MappingFlowCollector.emit. It keeps the collector, the resumed value and a
 * label that lets a suspended emit continue.
 */
package app.ui.magic;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommunityEmitContinuation extends ContinuationImpl {
    public final MappingFlowCollector collector;
    public Object result;
    public int resultFlags;

    public CommunityEmitContinuation(MappingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resume, so emit restores its saved state from this frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
