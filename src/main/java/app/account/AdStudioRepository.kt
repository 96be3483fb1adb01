package app.account

import app.analytics.events.StoryboardShot
import app.data.impl.api.AdStudioApi
import app.data.impl.api.models.AdsShotData
import app.data.impl.api.models.StartAdsRequestData
import app.data.impl.api.models.toDomain

class AdStudioRepository (private val api: AdStudioApi) {
    /**
     * Map plus merges the "ratio" and "prompt" keys last, so they replace any image URL entry that
     * has the same key.
     */
    suspend fun startStoryboard(
        imageUrlsToPrompts: Map<String, String>,
        aspectRatio: String,
        prompt: String
    ) = api.startStoryboard(imageUrlsToPrompts + mapOf("ratio" to aspectRatio, "prompt" to prompt)).toDomain()

    suspend fun getStoryboardStatus(
        jobId: String
    ) = api.getStoryboardStatus(jobId).toDomain()

    suspend fun startAds(
        prompt: String,
        shots: List<StoryboardShot>,
        style: String,
        aspectRatio: String
    ) = api.startAds(
        StartAdsRequestData(
            prompt,
            shots.map { AdsShotData(it.id, it.imageUrl, it.prompt) },
            style,
            aspectRatio
        )
    ).toDomain()
}
