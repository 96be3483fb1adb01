/*
 * Pairs an optional custom paywall id with a default paywall trigger as a plain value class, not
 * an analytics event, and compares and hashes it by both fields.
 */
package app.analytics.events

class CustomPaywallTrigger(
    val customPaywallId: String?,
    val defaultPaywallTrigger: PaywallTrigger
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomPaywallTrigger) return false

        if (customPaywallId != other.customPaywallId) return false
        if (defaultPaywallTrigger != other.defaultPaywallTrigger) return false

        return true
    }

    override fun hashCode(): Int {
        // A null customPaywallId starts the hash at 0, so the result then depends only on the
        // default trigger.
        var result = customPaywallId?.hashCode() ?: 0
        result = 31 * result + defaultPaywallTrigger.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomPaywallTrigger(customPaywallId=$customPaywallId, defaultPaywallTrigger=$defaultPaywallTrigger)"
    }


}
