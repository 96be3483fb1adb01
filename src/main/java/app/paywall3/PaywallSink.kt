package app.paywall3

/**
 * The billing service's handle, which the app registers once (NoOpPaywallSink) and hands to the purchase and
 * subscription parts; it declares nothing, the SDK's own calls do the work.
 */
interface PaywallSink

typealias LoadingStateSource = PaywallSink
typealias PaywallService = PaywallSink
typealias BillingGateway = PaywallSink
