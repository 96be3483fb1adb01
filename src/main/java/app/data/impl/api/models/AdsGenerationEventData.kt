package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Only eventId and status are non-null. durationSeconds and eta arrive as strings, not numbers.
 */
data class AdsGenerationEventData(
    @SerializedKey("event_id") val eventId: String,
    @SerializedKey("duration_seconds") val durationSeconds: String?,
    @SerializedKey("status") val status: String,
    @SerializedKey("eta") val eta: String?,
    @SerializedKey("template_id") val templateId: String?,
    @SerializedKey("original_media_url") val originalMediaUrl: String?,
    @SerializedKey("source_urls") val sourceUrls: List<String>?
)
