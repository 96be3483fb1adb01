/*
 * Defines the analytics event for a failed media upload, building its parameters from the
 * category, template, community type, error, balance and optional extras.
 */
package app.analytics.events

import app.domain.entities.CommunityType

data class MediaUploadingError(val categoryId: String, val templateId: String, val referencedImage: String? = null, val communityType: CommunityType, val videoDuration: Long? = null, val errorMessage: String, val balance: Int) : AnalyticsEvent("media_uploading_error", mediaErrorParams(categoryId, templateId, referencedImage, communityType, videoDuration, errorMessage, balance))

/**
 * buildMap keeps insertion order, so the required keys come first, then any optional keys, then
 * balance last.
 */
private fun mediaErrorParams(categoryId: String, templateId: String, referencedImage: String?, communityType: CommunityType, videoDuration: Long?, errorMessage: String, balance: Int) = buildMap {
    put("category_id", categoryId)
    put("template_id", templateId)
    put("community_type", communityType.apiValue)
    put("error_description", errorMessage)

    /**
     * Added only when a duration is given, for example 12 becomes "duration" = "12"; when it is
     * null the key is left out.
     */
    videoDuration?.let {
        put("duration", it.toString())
    }

    /**
     * Likewise left out when there is no referenced image.
     */
    referencedImage?.let {
        put("referenced_image", it)
    }

    put("balance", balance.toString())
}
