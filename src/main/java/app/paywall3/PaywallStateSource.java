package app.paywall3;

import app.analytics.events.Flag;

import v20.i_2;

import w10.ContinuationImpl;
import w10.j_2;

/**
 * Contract for a paywall state holder. EmptyPaywallState implements fetch and submit by returning
 * Unit.
 */
public interface PaywallStateSource {

    Object fetch(ContinuationImpl continuation);

    Object submit(Flag flag, j_2 continuation);

    i_2 getValue();
}
