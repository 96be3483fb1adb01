/*
 * Analytics event for a failed draft generation, sending balance as a string with template and
 * event ids.
 */
package app.analytics.events

data class DraftFailedGenerationShowed(
    val balance: Int,
    val templateId: String,
    val eventId: String
) : AnalyticsEvent(
    "draft_failed_generation_showed",
    mapOf(
        "balance" to balance.toString(),
        "template_id" to templateId,
        "event_id" to eventId
    )
)
