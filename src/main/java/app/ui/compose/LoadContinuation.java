package app.ui.compose;

import app.analytics.events.Labeled;

import w10.c_2;

/**
 * Keeps request, service, result and label across suspensions. invokeSuspend re-enters ListUtils.b
 * with this object as its continuation.
 */
public final class LoadContinuation extends c_2 {
    public Object request;
    public Object result;
    public Labeled service;
    public int label;
    public final ListUtils owner;

    public LoadContinuation(ListUtils owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags the call as a resumption for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return ListUtils.b(this.owner, this);
    }
}
