/*
 * Result of fetchPaywall for one placement: its name, view-configuration flag, mapped products and
 * raw configuration bundle.
 */
package app.paywall3

import app.analytics.events.PaywallConfiguration
import app.analytics.events.PaywallProduct

data class PaywallFetch(
    val placementId: String,
    val name: String,
    val hasViewConfiguration: Boolean,
    val products: ArrayList<PaywallProduct>,
    val configuration: PaywallConfiguration,
)
