/*
 * Holds resume state for a suspended TransformingFlowCollector.emit call: the resumed value is
 * stored in result and emit is called again with this object as its continuation.
 */
package app.settings;

import app.chat.ai.TransformingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsEmitContinuationAlt extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TransformingFlowCollector collector;


    public SettingsEmitContinuationAlt(TransformingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE flags the continuation as resumed and leaves the low bits of
        // labelBits unchanged for emit to read.
        this.labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
