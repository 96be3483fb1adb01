/*
 * Fetches the list of dashboard screen schemas from the segments endpoint.
 */
package app.data.impl.api

import app.data.impl.api.models.DashboardScreenSchemaModel
import retrofit2.http.GET

interface DashboardScreenSchemesApi {

    @GET("segments")
    suspend fun getDashboardScreenSchemes(): List<DashboardScreenSchemaModel>
}
