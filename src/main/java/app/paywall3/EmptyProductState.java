/*
 * Implements PaywallContent without doing any work: fetch and submit(boolean) return Unit.INSTANCE
 * at once. getValue always returns the one l1_2 built in the constructor from q1_2.c(null).
 */
package app.paywall3;

import kotlin.Unit;

import v20.d2_2;
import v20.i_2;
import v20.l1_2;
import v20.q1_2;

import u10.Continuation;

public final class EmptyProductState implements PaywallContent {
    public final l1_2 state;

    public EmptyProductState() {
        d2_2 mutableStateFlowC = q1_2.c(null);
        this.state = new l1_2(mutableStateFlowC);
    }

    @Override
    public final Object fetch(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object submit(boolean hasFreeTrial, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final i_2 getValue() {
        return this.state;
    }
}
