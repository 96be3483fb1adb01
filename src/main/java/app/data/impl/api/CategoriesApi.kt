/*
 * Loads category lists and the items and reel templates that belong to them; categories come from
 * a geo_scored path chosen by the caller.
 */
package app.data.impl.api

import app.data.impl.api.models.GetMagicBody
import app.data.impl.api.models.MagicCategoryData
import app.data.impl.api.models.MagicItemData
import app.data.impl.api.models.PhotoReelTemplateModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CategoriesApi {

    /**
     * The layers value fills the path segment, a null categoriesOrderId leaves that query
     * parameter out, and every entry of params is added as an extra query parameter.
     */
    @GET("geo_scored/{category}")
    suspend fun getCategories(
        @Path("category") layers: String,
        @Query("categories_order_id") categoriesOrderId: String?,
        @QueryMap params: MutableMap<String, String>,
    ): List<MagicCategoryData>

    @POST("magic_categories_items/records")
    suspend fun getMagicItems(@Body body: GetMagicBody): List<MagicItemData>

    @GET("items/{record_id}/reel_templates")
    suspend fun getReelTemplates(
        @Path("record_id") recordId: String,
    ): List<PhotoReelTemplateModel>
}
