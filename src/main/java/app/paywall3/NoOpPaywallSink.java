/*
 * Implements PaywallSink with no members of its own, adding no behaviour.
 */
package app.paywall3;

public final class NoOpPaywallSink implements PaywallSink {
}
