/*
 * Saved state of a suspended MagicFlowCollector.emit call. Its fields hold the locals that must
 * survive a suspension: a flow, a source collection and its iterator, two Magic values, a
 * destination collection and four int counters. invokeSuspend records the result, sets the resume
 * flag and calls emit again with a null value and itself, so work continues where it stopped.
 */
package app.ui.magic;

import app.domain.entities.Magic;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.aiprofile.viewmodel.MagicFlowCollector;

public final class EmitMagicContinuation extends ContinuationImpl {
    public v20.j_2 flow;
    public Collection items;
    public Iterator iterator;
    public Magic magic;
    public Collection destination;
    public Magic currentMagic;
    public int count;
    public int index;
    public int total;
    public int position;
    public Object result;
    public int label;
    public final MagicFlowCollector collector;

    public EmitMagicContinuation(MagicFlowCollector magicFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = magicFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
