/*
 * Fetches daily shot items page by page, filtered by tags and a categories order id, and lists the
 * available tags.
 */
package app.data.impl.api

import app.data.impl.api.models.MagicItemData
import app.data.impl.api.models.PageableResponse
import app.data.impl.api.models.TagData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DailyShotsApi {

    /**
     * Here tags and categoriesOrderId are non-null, so both query parameters are sent on every
     * request.
     */
    @GET("community/daily_shot/items")
    suspend fun getDailyShotsItems(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("tags") tags: String,
        @Query("categories_order_id") categoriesOrderId: String,
        @QueryMap categoryQueryMap: MutableMap<String, String>,
    ): PageableResponse<MagicItemData>

    @GET("daily_shot/tags")
    suspend fun getDailyShotsTags(): List<TagData>
}
