package app.paywall3;

import v20.i_2;

import w10.ContinuationImpl;
import w10.j_2;

/**
 * Same shape as PaywallStateSource, except that submit takes a boolean.
 */
public interface PaywallContent {

    Object fetch(ContinuationImpl continuation);

    Object submit(boolean value, j_2 continuation);

    i_2 getValue();
}
