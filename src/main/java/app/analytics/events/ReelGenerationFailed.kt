/*
 * Analytics event "reel_generation_failed" that sends the event id, template id and reason
 * unchanged as parameters.
 */
package app.analytics.events

data class ReelGenerationFailed(
   val eventId: String,
   val templateId: String,
   val reason: String,
) : AnalyticsEvent(
    name = "reel_generation_failed",
    params = mapOf(
        "event_id" to eventId,
        "template_id" to templateId,
        "reason" to reason
    )
) {
    /**
     * Printed under the label ReelGeneratedFailed.
     */
    override fun toString(): String {
        return "ReelGeneratedFailed(eventId=$eventId, templateId=$templateId, reason=$reason)"
    }
}
