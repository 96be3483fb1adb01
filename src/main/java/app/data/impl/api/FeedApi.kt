/*
 * Retrofit endpoints for reading the feed page by page and for incrementing or decrementing a
 * post's count; all are suspend calls that need a coroutine.
 */
package app.data.impl.api

import app.data.impl.api.models.FeedModel
import app.data.impl.api.models.IncrementBody
import app.data.impl.api.models.PageableResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApi {

    @GET("geo_scored/feed")
    suspend fun getFeed(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): PageableResponse<FeedModel>

    /**
     * The post id fills the {id} path segment; no response body is read.
     */
    @PATCH("geo_scored/feed/{id}/increment")
    suspend fun setLike(@Path("id") postId: String, @Body body: IncrementBody)

    @PATCH("geo_scored/feed/{id}/decrement")
    suspend fun removeLike(@Path("id") postId: String, @Body body: IncrementBody)
}
