/*
 * Builds the onboarding_started event. A null custom key is sent as "null", and the two flags
 * become "true" or "false".
 */
package app.analytics.events

data class OnboardingStarted(
    val customKey: String?,
    val isSurveyOnboardingEnabled: Boolean,
    val isCustomOnboarding: Boolean,
    val locale: String,
) : AnalyticsEvent(
    "onboarding_started",
    mapOf(
        "custom_key" to "$customKey",
        "is_survey_onboarding_enabled" to isSurveyOnboardingEnabled.toString(),
        "is_custom_onboarding" to isCustomOnboarding.toString(),
        "locale" to locale,
    )
)
