/*
 * Saves the resume state of a suspended emit on its owner; on resume it stores the result and
 * re-enters emit, passing itself so that call can carry on.
 */
package app.ui.compose;

import app.di.modules.ApplicationPropertiesMapper;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApplicationPropertiesMapper owner;

    public CollectContinuation(ApplicationPropertiesMapper applicationPropertiesMapper, Continuation continuation) {
        super(continuation);
        this.owner = applicationPropertiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call in the usual Kotlin suspend-function layout.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
