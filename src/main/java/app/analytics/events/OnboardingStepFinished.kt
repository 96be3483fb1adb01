/*
 * Reports a finished onboarding step, sending the question type's value string. A missing answer
 * id is sent as "null".
 */
package app.analytics.events

data class OnboardingStepFinished(
    val stepId: String,
    val questionType: QuestionType,
    val answerId: String?,
) : AnalyticsEvent(
    "onboarding_step_finished",
    mapOf(
        "step_id" to stepId,
        "question_type" to questionType.value,
        "answer_id" to "$answerId",
    )
)
