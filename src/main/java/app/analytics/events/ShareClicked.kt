/*
 * Builds the analytics event sent on a share, flattening template, media and prompt details into
 * string parameters. The public constructor fixes destination to "share", which becomes both the
 * event name and a parameter.
 */
package app.analytics.events

import app.domain.entities.OutputMediaType
import java.util.Locale

data class ShareClicked private constructor(
    val destination: String,
    val mediaType: MediaType?,
    val templateId: String?,
    val templateCategory: String?,
    val categoryId: String?,
    val tags: List<String>?,
    val isFinetunable: Boolean,
    val source: ShareSource,
    val outputMediaType: OutputMediaType,
    val prompt: String?
) : AnalyticsEvent(
    name = destination,
    params = buildMap {
        /**
         * Null values are written as text, not skipped: a null templateId, categoryId, prompt or
         * mediaType gives "null", but a null templateCategory gives an empty string.
         */
        putAll(
            mapOf(
                "source" to source.value,
                "destination" to destination,
                "fine_tunable_template" to isFinetunable.toString(),
                "media_type" to mediaType?.name?.lowercase(Locale.ROOT).toString(),
                "template_id" to "$templateId",
                "template_category" to "${templateCategory ?: ""}",
                "category_id" to "$categoryId",
                "output_media_type" to outputMediaType.apiValue,
                "prompt" to "$prompt"
            )
        )
        /**
         * Each tag gets an indexed key, so tags [a, b] add tag_0=a and tag_1=b; null tags add
         * nothing.
         */
        tags?.forEachIndexed { i, t -> put("tag_$i", t) }
    }
) {
    // The destination of this event is always "share".
    constructor(
        mediaType: MediaType?,
        templateId: String?,
        templateCategory: String?,
        categoryId: String?,
        tags: List<String>?,
        isFinetunable: Boolean,
        source: ShareSource,
        outputMediaType: OutputMediaType,
        prompt: String?
    ) : this(
        "share",
        mediaType,
        templateId,
        templateCategory,
        categoryId,
        tags,
        isFinetunable,
        source,
        outputMediaType,
        prompt
    )
}
