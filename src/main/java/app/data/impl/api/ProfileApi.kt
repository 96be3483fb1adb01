/*
 * Asks the server to restore the profile with a POST that has no body.
 */
package app.data.impl.api

import app.data.impl.api.models.RestoreProfileResponse
import retrofit2.http.POST

interface ProfileApi {

    @POST("/profile/restore")
    suspend fun restoreProfile(): RestoreProfileResponse
}
