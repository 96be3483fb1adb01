package app.paywall3;

import app.deeplink.DeeplinkSuspendLambda;

import v20.i_2;

import w10.ContinuationImpl;

/**
 * Unlike the other sources, submit takes an int count plus a DeeplinkSuspendLambda.
 */
public interface RetryStateSource {
    Object fetch(ContinuationImpl continuation);

    Object submit(int count, DeeplinkSuspendLambda continuation);

    i_2 getValue();
}
