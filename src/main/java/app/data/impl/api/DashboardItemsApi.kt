/*
 * Pages dashboard items from a source path that the caller chooses at runtime.
 */
package app.data.impl.api

import app.data.impl.api.models.MagicItemData
import app.data.impl.api.models.PageableResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DashboardItemsApi {

    /**
     * With encoded = true, slashes in remoteDashboardSource stay intact, so the value may span
     * several path segments. Null tags or order id are left out, and both maps add their entries
     * as query parameters.
     */
    @GET("{remote_dashboard_source}")
    suspend fun getItems(
        @Path("remote_dashboard_source", encoded = true) remoteDashboardSource: String,
        @QueryMap params: MutableMap<String, String>,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("tags") tags: String?,
        @Query("categories_order_id") categoriesOrderId: String?,
        @QueryMap categoryQueryMap: MutableMap<String, String>,
    ): PageableResponse<MagicItemData>
}
