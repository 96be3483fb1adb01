/*
 * Plain value holder for an ad generation record, with no event name or parameter map.
 */
package app.analytics.events

data class AdsGenerationEvent(
    val eventId: String,
    val durationSeconds: String?,
    val status: String,
    val eta: String?,
    val templateId: String?,
    val originalMediaUrl: String?,
    val sourceUrls: List<String>?,
)
