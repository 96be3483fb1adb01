/*
 * Reports the closing of a failed draft generation, sending the balance as text plus the template
 * and event ids.
 */
package app.analytics.events

data class DraftFailedGenerationClosed(
  val balance: Int,
  val templateId: String,
  val eventId: String,
) : AnalyticsEvent(
  Name,
  mapOf(
    "balance" to balance.toString(),
    "template_id" to templateId,
    "event_id" to eventId
  )
) {
  companion object {
    const val Name = "draft_failed_generation_closed"
  }
}
