/*
 * Sends magic_video_result_tapped for a tapped magic result, combining fields of the Magic with
 * the output media type, category id and prompt.
 */
package app.analytics.events

import app.domain.entities.Magic
import app.domain.entities.OutputMediaType

/**
 * is_fine_tunable is "true" whenever fineTineStatus is set, whatever its value. Null template,
 * category and payment fields become empty strings, but prompt goes into the map as is and may be
 * null.
 */
data class MagicVideoResultTappedEvent(
    private val magic: Magic,
    private val outputMediaType: OutputMediaType,
    private val categoryId: String,
    private val prompt: String?,
) : AnalyticsEvent(
    "magic_video_result_tapped",
    mapOf(
        "id" to magic.eventId,
        "is_fine_tunable" to (magic.fineTineStatus != null).toString(),
        "template_id" to (magic.templateId ?: ""),
        "template_category" to (magic.templateCategory ?: ""),
        "media_type" to magic.mediaType,
        "status" to magic.magicStatus,
        "payment_type" to (magic.paymentType ?: ""),
        "output_media_type" to outputMediaType.apiValue,
        "category_id" to categoryId,
        "prompt" to prompt
    )
) {
    override fun toString(): String {
        return "MagicVideoResultTapped(magic=$magic, outputMediaType=$outputMediaType, categoryId=$categoryId, prompt=$prompt)"
    }
}
