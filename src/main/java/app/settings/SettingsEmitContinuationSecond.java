/*
 * Continuation used when a TransformingFlowCollector.emit call suspends; on resumption it records
 * the incoming value and hands control back to emit, with itself as the continuation argument.
 */
package app.settings;

import app.chat.ai.TransformingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsEmitContinuationSecond extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TransformingFlowCollector collector;


    public SettingsEmitContinuationSecond(TransformingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before the re-entry, which is how this object is marked as a resumed
        // call; the other bits of labelBits are kept intact.
        this.labelBits = labelBits | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
