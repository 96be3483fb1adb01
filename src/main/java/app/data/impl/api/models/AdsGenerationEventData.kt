/*
 * Gson model of an ads generation event, where only eventId and status are non-null, duration
 * arrives as a string, and the source URL list may be absent.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class AdsGenerationEventData(
    @SerializedName("event_id") val eventId: String,
    @SerializedName("duration_seconds") val durationSeconds: String?,
    @SerializedName("status") val status: String,
    @SerializedName("eta") val eta: String?,
    @SerializedName("template_id") val templateId: String?,
    @SerializedName("original_media_url") val originalMediaUrl: String?,
    @SerializedName("source_urls") val sourceUrls: List<String>?
)
