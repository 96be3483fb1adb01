/*
 * Reports a shown subscription popup with the balance, paywall identity, source and state.
 */
package app.analytics.events

import paywall.PaywallState

data class ShowPaywallEvent(
    val paywallSource: PaywallSource,
    val paywallState: PaywallState,
    val balance: Int,
) : AnalyticsEvent(
    "subscription_popup_shown",
    mapOf(
        "balance" to balance.toString(),
        "paywall_id" to paywallState.paywall?.value.toString(),
        "paywall_name" to paywallState.name.toString(),
        "source" to paywallSource.value,
        "state" to paywallState.state,
    )
)
