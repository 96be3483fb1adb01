/*
 * Keeps the result, label and a saved int for a suspended FlagSource.read call, and resumes it by
 * calling read again with itself.
 */
package app.zalsano;

import app.ui.picker.FlagSource;

import coroutines.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public final FlagSource source;

    public Object result;
    public int label;
    public int savedValue;

    public SourceContinuation(FlagSource source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, the Kotlin state-machine mark for a resume; for example, label 1
        // becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return this.source.read(null, this);
    }
}
