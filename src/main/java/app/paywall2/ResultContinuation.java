/*
 * Holds the suspended state of CategoryFilterCollector.emit in the same shape as EmitContinuation,
 * and re-enters emit with itself when resumed.
 */
package app.paywall2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final CategoryFilterCollector owner;
    public Object result;
    public int label;

    public ResultContinuation(CategoryFilterCollector categoryFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = categoryFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resume, so emit gets null and reads its input from this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
