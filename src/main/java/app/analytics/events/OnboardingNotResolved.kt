/*
 * Analytics event "onboarding_not_resolved"; a null key is sent as the string "null".
 */
package app.analytics.events

data class OnboardingNotResolved(
    val key: String?
) : AnalyticsEvent(
    name = "onboarding_not_resolved",
    params = mapOf("onboarding_key" to key.toString())
) {
    override fun toString(): String {
        return "OnboardingNotResolved(key=$key)"
    }
}
