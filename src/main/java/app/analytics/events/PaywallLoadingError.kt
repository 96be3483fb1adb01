/*
 * Analytics event for a paywall that failed to load, carrying its source, a message and an
 * optional custom paywall id. Its params are built in insertion order.
 */
package app.analytics.events

class PaywallLoadingError(
    val paywallSource: PaywallSource,
    val message: String,
    val customPaywallId: String?,
): AnalyticsEvent(
    name = "paywall_loading_error",
    params = buildMap {
        put("message", message)
        put("source", paywallSource.value)
        /**
         * custom_key is added only when customPaywallId is non-null, so an error with no id sends
         * just two params, message and source.
         */
        customPaywallId?.let { put("custom_key", it) }
    }
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaywallLoadingError) {
            return false
        }

        return paywallSource == other.paywallSource
                && message == other.message
                && customPaywallId == other.customPaywallId
    }

    override fun hashCode(): Int {
        var result = paywallSource.hashCode()
        result = 31 * result + message.hashCode()
        // A null id adds 0 to the hash, which matches the null-safe comparison in equals.
        result = 31 * result + (customPaywallId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaywallLoadingError(" +
                "paywallSource=$paywallSource, " +
                "message=$message, " +
                "customPaywallId=$customPaywallId)"
    }


}
