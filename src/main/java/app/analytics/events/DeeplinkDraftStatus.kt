/*
 * Analytics event for a deeplink draft status; a missing image or video URL is sent as the text
 * "null" through toString.
 */
package app.analytics.events

data class DeeplinkDraftStatus(
    val eventId: String,
    val status: String,
    val imageUrl: String?,
    val videoUrl: String?,
) : AnalyticsEvent(
    "deeplink_draft_status",
    mapOf(
        "event_id" to eventId,
        "status" to status,
        "image_url" to imageUrl.toString(),
        "video_url" to videoUrl.toString()
    )
)
