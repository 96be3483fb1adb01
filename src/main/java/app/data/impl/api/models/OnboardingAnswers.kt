/*
 * Turns onboarding answers into API fields by prefixing each key, so "goal" becomes "survey_goal".
 */
package app.data.impl.api.models

import app.analytics.events.OnboardingAnswers

fun OnboardingAnswers.toApiValue(): Map<String, String> {
    @Suppress("UNCHECKED_CAST")
    return answers.mapKeys { (key, _) -> "$SURVEY_ONBOARDING_ANSWER_PREFIX$key" } as Map<String, String>
}

private const val SURVEY_ONBOARDING_ANSWER_PREFIX = "survey_"
