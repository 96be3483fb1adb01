/*
 * Holds onboarding answers keyed by string; each value may be of any type or null.
 */
package app.analytics.events

data class OnboardingAnswers(val answers: Map<String, Any?>)
