/*
 * Declares the Retrofit calls for ad studio jobs: a storyboard job starts from a plain string map
 * and is then polled by job id with GET on the same path, while video ads are started by a
 * separate POST.
 */
package app.data.impl.api

import app.data.impl.api.models.AdsGenerationEventData
import app.data.impl.api.models.StartAdsRequestData
import app.data.impl.api.models.StoryboardJobData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdStudioApi {

    @POST("ad_studio/storyboard")
    suspend fun startStoryboard(@Body body: Map<String, String>): StoryboardJobData

    @GET("ad_studio/storyboard")
    suspend fun getStoryboardStatus(
        @Query("job_id") jobId: String,
    ): StoryboardJobData

    @POST("ad_studio/video")
    suspend fun startAds(@Body body: StartAdsRequestData): AdsGenerationEventData
}
