/*
 * Records that onboarding finished, with the custom key and the two onboarding flags sent as
 * string parameters.
 */
package app.analytics.events

/**
 * A null customKey is still sent, as the text "null", because the map calls toString on the
 * nullable value instead of skipping it.
 */
data class FinishedOnboardingEvent(
    val customKey: String?,
    val isSurveyOnboardingEnabled: Boolean,
    val isCustomOnboarding: Boolean,
) : AnalyticsEvent(
    name = "finished_onboarding",
    params = mapOf(
        "custom_key" to customKey.toString(),
        "is_survey_onboarding_enabled" to isSurveyOnboardingEnabled.toString(),
        "is_custom_onboarding" to isCustomOnboarding.toString(),
    ),
) {
    override fun toString(): String =
        "FinishedOnboarding(customKey=$customKey, isSurveyOnboardingEnabled=$isSurveyOnboardingEnabled, " +
            "isCustomOnboarding=$isCustomOnboarding)"
}
