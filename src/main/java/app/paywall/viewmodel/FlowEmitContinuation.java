/*
 * Suspension state for ApplicationPropertiesMapper.emit: it holds the mapper, a label and the
 * value it was last resumed with, so that emit can carry on from where it suspended.
 */
package app.paywall.viewmodel;

import app.di.modules.ApplicationPropertiesMapper;

import coroutines.Continuation;

public final class FlowEmitContinuation extends continuations.ContinuationImpl {

    public int label;

    public final ApplicationPropertiesMapper collector;
    public Object result;

    public FlowEmitContinuation(ApplicationPropertiesMapper applicationPropertiesMapper, Continuation continuation) {
        super(continuation);
        this.collector = applicationPropertiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // emit gets null as its first argument and this continuation as its second, so the resumed
        // call works from the state kept here.
        return this.collector.emit(null, this);
    }
}
