/*
 * Runs a search described by the request body and returns a pageable result of items.
 */
package app.data.impl.api

import app.data.impl.api.models.MagicItemData
import app.data.impl.api.models.SearchBody
import app.data.impl.api.models.SearchPageableResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {

    @POST("search/api/v1/search")
    suspend fun search(@Body body: SearchBody): SearchPageableResponse<MagicItemData>
}
