/*
 * Records the answer to the custom rate popup, sending the trigger, review method and answer as
 * their value strings.
 */
package app.analytics.events

data class CustomRatePopupAnswered(
    val trigger: ReviewTrigger,
    val reviewMethod: ReviewMethod,
    val answer: FeedbackType
) : AnalyticsEvent(
    "custom_rate_popup_answered",
    mapOf(
        "trigger" to trigger.value,
        "review_method" to reviewMethod.value,
        "answer" to answer.value,
    )
)
