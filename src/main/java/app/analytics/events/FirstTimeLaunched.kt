/*
 * Analytics event for the first app launch that sends the locale as its only param. Two such
 * events are equal exactly when their locale strings are equal.
 */
package app.analytics.events

class FirstTimeLaunched(
    val locale: String
): AnalyticsEvent(
    name = "launch_first_time",
    params = mapOf(
        "locale" to locale
    )
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FirstTimeLaunched) {
            return false
        }

        return locale == other.locale
    }

    override fun hashCode(): Int {
        return locale.hashCode()
    }

    override fun toString(): String {
        return "FirstTimeLaunched(locale=$locale)"
    }


}
