/*
 * Fetches the ZalsaNo response from the geo_scored auto-remixes path.
 */
package app.data.impl.api

import app.data.impl.api.models.ZalsaNoResponse
import retrofit2.http.GET

interface ZalsaNoApi {

    @GET("geo_scored/auto-remixes")
    suspend fun getZalsaNo(): ZalsaNoResponse?
}
