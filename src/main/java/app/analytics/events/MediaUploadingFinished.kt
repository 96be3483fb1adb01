/*
 * Defines the analytics event for a finished media upload, turning the constructor's fields into a
 * flat string map. The constructor passes its values to the builder positionally, in the builder's
 * own order. The builder writes the required keys first, then adds each optional key only when its
 * value is present.
 */
package app.analytics.events

import app.domain.entities.CommunityType
import app.domain.entities.OutputMediaType

data class MediaUploadingFinished(val isFinetunable: Boolean, val videoDuration: Long? = null, val balance: Int, val referencedImage: String? = null, val outputMediaType: OutputMediaType, val communityType: CommunityType, val categoryId: String, val templateId: String, val tags: List<*>?, val prompt: String?, val quality: RateModifier? = null, val duration: RateModifier? = null, val apiGenerationTitle: String? = null, val userFlow: UserFlow, val personId: String? = null) : AnalyticsEvent("media_uploading_finished", finishedParams(balance, communityType, outputMediaType, videoDuration, referencedImage, categoryId, templateId, prompt, apiGenerationTitle, personId, tags, quality, duration, userFlow, isFinetunable))

/**
 * Parameters are matched by position from the constructor call, so reordering them here without
 * updating that call would send values under the wrong keys.
 */
private fun finishedParams(balance: Int, communityType: CommunityType, outputMediaType: OutputMediaType, videoDuration: Long?, referencedImage: String?, categoryId: String, templateId: String, prompt: String?, apiGenerationTitle: String?, personId: String?, tags: List<*>?, quality: RateModifier?, duration: RateModifier?, userFlow: UserFlow, isFinetunable: Boolean) = buildMap {
    put("template_id", templateId)
    put("category_id", categoryId)
    put("community_type", communityType.apiValue)
    put("is_fine_tunable", isFinetunable.toString())
    put("user_flow", userFlow.value)

    /**
     * Omitted when there is no video duration; otherwise sent as text, so 30 becomes "30".
     */
    videoDuration?.let {
        put("duration", it.toString())
    }

    apiGenerationTitle?.let {
        put("api_generation_title", it)
    }

    /**
     * Tags are flattened into numbered keys, so ["cat", "dog"] becomes tag_0 = "cat" and tag_1 =
     * "dog". Each element must be a String, or the cast throws.
     */
    tags?.forEachIndexed { index, value ->
        put("tag_$index", value as String)
    }

    put("balance", balance.toString())
    put("output_media_type", outputMediaType.apiValue)
    put("category_id", categoryId)

    /**
     * Added only when both the modifier and its label are non-null.
     */
    quality?.label?.let {
        put("rate_quality", it)
    }

    duration?.label?.let {
        put("rate_duration", it)
    }

    /**
     * The prompt, referenced image and person id are each sent only when present.
     */
    prompt?.let {
        put("prompt", it)
    }

    referencedImage?.let {
        put("referenced_image", it)
    }

    personId?.let {
        put("person_id", it)
    }
}
