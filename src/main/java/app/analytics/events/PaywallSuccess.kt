/*
 * Paywall state named "success", passing the paywall id and name to PaywallState.
 */
package app.analytics.events

import paywall.PaywallState

class PaywallSuccess(paywallId: PaywallId, paywallName: String)
    : PaywallState(
    "success",paywallId,paywallName
)
