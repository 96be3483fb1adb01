/*
 * Requests daily shots similar to those described in the request body; the answer is a list of
 * paged item groups.
 */
package app.data.impl.api

import app.data.impl.api.models.MagicItemData
import app.data.impl.api.models.SimilarShotsPagingResponse
import app.data.impl.api.models.SimilarShotsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RankingApi {

    @POST("ranking/similar_daily_shots")
    suspend fun getSimilarDailyShots(
        @Body body: SimilarShotsRequest,
    ): List<SimilarShotsPagingResponse<MagicItemData>>
}
