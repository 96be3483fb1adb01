/*
 * Reports that an AI profile was shared, tagged with the person's id.
 */
package app.analytics.events

data class AiProfileShared(
  val personId: String,
): AnalyticsEvent(
  "ai_profile_shared",
  mapOf(
    "person_id" to personId
  )
) {}
