/*
 * Maps an AdsGenerationEventData API model field by field into the AdsGenerationEvent analytics
 * type, with no conversion or validation.
 */
@file:JvmName("StartAdsRequestDataKt")

package app.data.impl.api.models

import app.analytics.events.AdsGenerationEvent

fun AdsGenerationEventData.toDomain(): AdsGenerationEvent {
    return AdsGenerationEvent(
        eventId = this.eventId,
        durationSeconds = durationSeconds,
        status = status,
        eta = eta,
        templateId = templateId,
        originalMediaUrl = originalMediaUrl,
        sourceUrls = sourceUrls
    )
}
