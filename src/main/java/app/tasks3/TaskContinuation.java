/*
 * Saves the state of a suspended ResumeHandler.handle call. invokeSuspend records the resumed
 * result, sets the sign bit of label and calls handle again with this continuation.
 */
package app.tasks3;

import jobs.Job;
import coroutines.Continuation;
import continuation.ContinuationImpl;

public final class TaskContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public ResumeHandler handler;
    public Job job;
    public final ResumeHandler outer;

    public TaskContinuation(ResumeHandler resumeHandler, Continuation<? super TaskContinuation> continuation) {
        this.outer = resumeHandler;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handle(this);
    }
}
