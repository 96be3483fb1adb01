/*
 * Continuation for MagicFlowCollector.emit: on resume it keeps the value in result, sets the sign
 * bit of phase rather than label, then calls emit with a null value and itself. The downstream and
 * label fields are not written here.
 */
package app.timer;

import app.aiprofile.viewmodel.MagicFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class SyncContinuation extends ContinuationImpl {
    public FlowCollector downstream;
    public int label;
    public final MagicFlowCollector owner;
    public int phase;
    public Object result;

    public SyncContinuation(MagicFlowCollector magicFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = magicFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.phase |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
