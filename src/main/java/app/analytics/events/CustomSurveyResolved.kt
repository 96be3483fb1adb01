/*
 * Reports a resolved custom survey, with the key kept under "onboarding_key" even when null.
 */
package app.analytics.events

data class CustomSurveyResolved(val key: String?) : AnalyticsEvent(
    "custom_survey_resolved",
    params = mapOf("onboarding_key" to key)
)
