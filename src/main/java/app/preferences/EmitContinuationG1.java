/*
 * Suspension frame for AuthStateCollector.emit: along with the result and label it keeps a
 * FlowCollector, a Collector item and two ints, so these values outlast a suspension inside emit.
 */
package app.preferences;

import app.common.Collector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationG1 extends ContinuationImpl {
    public FlowCollector savedCollector;
    public Object result;
    public int label;
    public Collector savedItem;
    public int firstSavedInt;
    public int secondSavedInt;
    public final AuthStateCollector collector;

    public EmitContinuationG1(AuthStateCollector authStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = authStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags resumption; label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
