/*
 * Continuation for a suspending process call on a FlagSource: when resumed, it records the result
 * and calls process again with itself, so that call can continue from the state held here.
 */
package app.di.factories;

import app.ui.picker.FlagSource;

import w10.c_2;

public final class ResumeContinuation extends c_2 {
    public Object result;
    /**
     * The sign bit is set on every resume, in addition to whatever bits the process call keeps in
     * this field.
     */
    public int resultFlags;
    public int savedInt;
    public final FlagSource collector;

    public ResumeContinuation(FlagSource collector, c_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result and set the resume bit before re-entering the suspend call.
        this.result = result;
        int flags = this.resultFlags;
        flags |= Integer.MIN_VALUE;
        this.resultFlags = flags;
        FlagSource object = collector;
        return object.process(null, this);
    }
}
