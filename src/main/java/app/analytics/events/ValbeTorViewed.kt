/*
 * Analytics event built from a Magic, recording its id, status, media type, and its optional
 * template, payment, person and image fields.
 */
package app.analytics.events

import app.domain.entities.Magic

/**
 * Missing optional fields are sent as empty strings, and is_fine_tunable is "true" only when
 * fineTineStatus is non-null.
 */
data class ValbeTorViewed(
    val magic: Magic,
) : AnalyticsEvent(
    name = "valbetor_viewed",
    params = mapOf(
        "id" to magic.eventId,
        "is_fine_tunable" to (magic.fineTineStatus != null).toString(),
        "template_id" to (magic.templateId ?: ""),
        "template_category" to (magic.templateCategory ?: ""),
        "media_type" to magic.mediaType,
        "status" to magic.magicStatus,
        "payment_type" to (magic.paymentType ?: ""),
        "person_id" to (magic.personId ?: ""),
        "image_uri" to (magic.imageUrl ?: ""),
    ),
)
