/*
 * Continuation frame for ValueEmitter.emit. On resume it stores the result, marks its label, and
 * calls emit again with null and this frame, returning whatever emit returns.
 */
package screens;

import continuations.ContinuationHandle;

import coroutinebase.ContinuationBase;

import handlers.ValueEmitter;

public final class FirstEmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ValueEmitter emitter;

    public FirstEmitContinuation(ValueEmitter emitter, ContinuationHandle completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed.
        label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
