/*
 * Defines the event for a resolved custom onboarding; a null key goes into the map as a null
 * value.
 */
package app.analytics.events

data class CustomOnboardingResolved(val key: String?) : AnalyticsEvent("custom_onboarding_resolved", mapOf("onboarding_key" to key))
