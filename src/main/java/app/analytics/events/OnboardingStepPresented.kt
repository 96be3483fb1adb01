package app.analytics.events

/**
 * question_type holds questionType.value, not the enum name or toString.
 */
data class OnboardingStepPresented(
    val stepId: String,
    val questionType: QuestionType
) : AnalyticsEvent(
    name = "onboarding_step_presented",
    params = mapOf("step_id" to stepId, "question_type" to questionType.value)
)
