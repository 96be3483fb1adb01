/*
 * Analytics event for a paywall that loaded, sending the source and id as their value strings
 * alongside the paywall name.
 */
package app.analytics.events

data class PaywallSuccessfullyLoaded(
    val paywallSource: PaywallSource,
    val paywallId: PaywallId,
    val paywallName: String,
) : AnalyticsEvent(
    name = "paywall_successfully_loaded",
    params = mapOf(
        "source" to paywallSource.value,
        "paywall_id" to paywallId.value,
        "paywall_name" to paywallName,
    ),
)
