/*
 * Reports that ad media uploading finished, copying the generation event's fields plus the balance
 * and price into string parameters.
 */
package app.analytics.events

/**
 * A null sourceUrls list is sent as the literal text "null" for source_urls_size; three URLs, for
 * example, give "3".
 */
data class AdsMediaUploadingFinished(
    val adsGenerationEvent: AdsGenerationEvent,
    val balance: Int,
    val price: Int,
) : AnalyticsEvent(
    name = "ads_media_uploading_finished",
    params = mapOf(
        "eta" to adsGenerationEvent.eta.toString(),
        "template_id" to adsGenerationEvent.templateId.toString(),
        "event_id" to adsGenerationEvent.eventId,
        "duration" to adsGenerationEvent.durationSeconds.toString(),
        "source_urls_size" to (adsGenerationEvent.sourceUrls?.size?.toString() ?: "null"),
        "balance" to balance.toString(),
        "price" to price.toString(),
    ),
)
