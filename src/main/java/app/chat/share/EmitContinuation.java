/*
 * Holds the suspended state of MagicFlowCollector.emit: a label, the last result and two locals
 * kept across suspension. On resume, invokeSuspend stores the incoming result, marks the label and
 * calls emit again with this same object.
 */
package app.chat.share;

import app.aiprofile.viewmodel.MagicFlowCollector;
import app.domain.entities.ApplicationProperties;

import u10.Resumable;

import v20.ValueCollector;

import w10.ResumableBase;

public final class EmitContinuation extends ResumableBase {
    public ValueCollector stateRef;
    public ApplicationProperties properties;
    public final MagicFlowCollector outer;
    public int continuationFlags;
    public Object result;
    public int label;

    public EmitContinuation(MagicFlowCollector application, Resumable continuationHandler) {
        super(continuationHandler);
        this.outer = application;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for signalling a
        // resumption, which tells emit to reuse this continuation rather than allocate a new one.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
