/*
 * Lists and deletes magic_video drafts by package id and sends postponed tasks back to the server.
 */
package app.data.impl.api

import app.data.impl.api.models.MagicResponse
import app.data.impl.api.models.MagicTaskData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DraftApi {

    @GET("magic_video")
    suspend fun getDrafts(
        @Query("package_id") queryParameterValue: String,
    ): List<MagicResponse>

    /**
     * A null eventId leaves event_id out, so the request then carries only package_id.
     */
    @DELETE("magic_video")
    suspend fun deleteDraft(
        @Query("package_id") queryParameterValue: String,
        @Query("event_id") eventId: String?,
    )

    @POST("magic_video/postponed")
    suspend fun processPostponed(@Body payload: MagicTaskData)
}
