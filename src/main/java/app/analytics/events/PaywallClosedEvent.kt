/*
 * Analytics event "paywall_closed" that sends source, paywall id, the custom-close flag as "true"
 * or "false", and the paywall name.
 */
package app.analytics.events

data class PaywallClosedEvent(
    val paywallSource: PaywallSource,
    val paywallId: PaywallId,
    val hasCustomClose: Boolean,
    val paywallName: String
) : AnalyticsEvent(
    name = "paywall_closed",
    params = mapOf(
        "source" to paywallSource.value,
        "paywall_id" to paywallId.value,
        "has_custom_close" to hasCustomClose.toString(),
        "paywall_name" to paywallName
    )
)
