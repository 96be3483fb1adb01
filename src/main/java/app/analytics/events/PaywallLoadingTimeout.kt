/*
 * Analytics event for a paywall whose loading timed out. It sends the paywall source's value under
 * the trigger key and compares, hashes and prints by that source.
 */
package app.analytics.events

class PaywallLoadingTimeout(
    val trigger: PaywallSource
): AnalyticsEvent(
    name = "paywall_loading_timeout",
    params = mapOf(
        "trigger" to  trigger.value
    )
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaywallLoadingTimeout) {
            return false
        }

        return trigger == other.trigger
    }

    override fun hashCode(): Int {
        return trigger.hashCode()
    }

    override fun toString(): String {
        return "PaywallLoadingTimeout(trigger=$trigger)"
    }


}
