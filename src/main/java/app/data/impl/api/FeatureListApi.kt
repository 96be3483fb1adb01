/*
 * Fetches the feature list as one response model with a single GET.
 */
package app.data.impl.api

import app.data.impl.api.models.FeatureListResponseModel
import retrofit2.http.GET

interface FeatureListApi {

    @GET("feature_list")
    suspend fun getFeatureList(): FeatureListResponseModel
}
