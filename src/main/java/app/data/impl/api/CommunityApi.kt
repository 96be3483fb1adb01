/*
 * Community feed calls: items are paged from a caller-given URL and can be reported, hidden or
 * liked by id, and styles come as a list.
 */
package app.data.impl.api

import app.data.impl.api.models.CommunityStylesResponse
import app.data.impl.api.models.MagicItemData
import app.data.impl.api.models.PageableResponse
import app.data.impl.api.models.ReportBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CommunityApi {

    @GET
    suspend fun getCommunityItems(
        @Url url: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("categories_order_id") categoriesOrderId: String?,
        @QueryMap categoryQueryMap: Map<String, String>,
    ): PageableResponse<MagicItemData>

    @POST("community/items/{itemId}/report")
    suspend fun reportCommunityItem(
        @Path("itemId") itemId: String,
        @Body body: ReportBody,
    )

    @GET("community/apis")
    suspend fun getCommunityStyles(): List<CommunityStylesResponse>

    /**
     * Returns no body, so this call does not report the new visibility back.
     */
    @POST("community/items/{itemId}/toggle-visibility")
    suspend fun toggleVisibilityCommunityItem(
        @Path("itemId") itemId: String,
    )

    @POST("community/items/{itemId}/toggle-like")
    suspend fun toggleLikeCommunityItem(
        @Path("itemId") itemId: String,
    )
}
