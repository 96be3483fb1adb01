/*
 * Reports that a media upload has started for a template by flattening the event's fields into a
 * string map through a private helper. Required fields are always written. Each optional field is
 * added only when it is non-null, so absent values are left out of the map rather than sent as
 * text.
 */
package app.analytics.events

import app.domain.entities.CommunityType
import app.domain.entities.OutputMediaType

data class MediaUploadingStarted(
    val categoryId: String,
    val templateId: String,
    val referencedImage: String? = null,
    val communityType: CommunityType,
    val isFinetunable: Boolean,
    val videoDuration: Long? = null,
    val balance: Int,
    val tags: List<String>?,
    val outputMediaType: OutputMediaType,
    val prompt: String?,
    val quality: RateModifier? = null,
    val duration: RateModifier? = null,
    val apiGenerationTitle: String? = null,
    val userFlow: UserFlow,
    val personId: String? = null
) : AnalyticsEvent(
    "media_uploading_started",
    mediaUploadingParams(
        balance = balance,
        communityType = communityType,
        outputMediaType = outputMediaType,
        videoDuration = videoDuration,
        categoryId = categoryId,
        templateId = templateId,
        referencedImage = referencedImage,
        prompt = prompt,
        apiGenerationTitle = apiGenerationTitle,
        personId = personId,
        tags = tags,
        quality = quality,
        duration = duration,
        userFlow = userFlow,
        isFineTunable = isFinetunable
    )
)

/**
 * Booleans and numbers are stringified, enums contribute their apiValue or value, and rate
 * modifiers contribute only their label.
 */
private fun mediaUploadingParams(
    balance: Int,
    communityType: CommunityType,
    outputMediaType: OutputMediaType,
    videoDuration: Long?,
    categoryId: String,
    templateId: String,
    referencedImage: String?,
    prompt: String?,
    apiGenerationTitle: String?,
    personId: String?,
    tags: List<String>?,
    quality: RateModifier?,
    duration: RateModifier?,
    userFlow: UserFlow,
    isFineTunable: Boolean,
): Map<String, String> {
    return buildMap {
        put("template_id", templateId)
        put("category_id", categoryId)
        put("community_type", communityType.apiValue)
        put("is_fine_tunable", isFineTunable.toString())
        put("user_flow", userFlow.value)
        // Video length goes under "duration", while the rate modifier named duration goes under
        // "rate_duration" instead.
        videoDuration?.let { put("duration", it.toString()) }
        apiGenerationTitle?.let { put("api_generation_title", it) }
        // Tags become numbered keys, so ["cat","sky"] yields tag_0=cat and tag_1=sky; a null or
        // empty list adds nothing.
        tags?.forEachIndexed { index, tag -> put("tag_$index", tag) }
        put("balance", balance.toString())
        put("output_media_type", outputMediaType.apiValue)
        put("category_id", categoryId)
        // This is skipped if either the modifier or its label is null.
        quality?.label?.let { put("rate_quality", it) }
        duration?.label?.let { put("rate_duration", it) }
        prompt?.let{ put("prompt", it) }
        referencedImage?.let { put("referenced_image", it) }
        personId?.let { put("person_id", it) }
    }
}
