/*
 * Records that a paywall loaded, tagged with its source value.
 */
package app.analytics.events

data class PaywallLoadedEvent(
    val paywallSource: PaywallSource,
    val customPaywallId: String?,
) : AnalyticsEvent(
    name = "paywall_loaded",
    params = buildMap {
        put("source", paywallSource.value)
        /**
         * The id is sent under the custom_key name and only when present, so an event without one
         * carries just the source.
         */
        if (customPaywallId != null) {
            put("custom_key", customPaywallId)
        }
    },
) {
    override fun toString(): String = "PaywallLoaded(paywallSource=$paywallSource, customPaywallId=$customPaywallId)"
}
