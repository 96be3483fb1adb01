/*
 * Wraps the finetune endpoints: profiles are listed or fetched for a user id, created through
 * either the invite path or the free path with the same FinetuneBody, and deleted by user and
 * person id.
 */
package app.data.impl.api

import app.data.impl.api.models.AIProfileData
import app.data.impl.api.models.FinetuneBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AiProfileApi {

    @GET("finetune")
    suspend fun getAiProfiles(
        @Query("user_id") userId: String,
    ): List<AIProfileData>

    /**
     * Shares the finetune path with the list call; only the added person_id query and the
     * single-object return type differ.
     */
    @GET("finetune")
    suspend fun getAiProfile(
        @Query("user_id") userId: String,
        @Query("person_id") personId: String,
    ): AIProfileData

    @POST("invites/finetune")
    suspend fun generateAiProfile(
        @Body body: FinetuneBody,
    ): AIProfileData

    @POST("finetune/free")
    suspend fun generateAiProfileFree(
        @Body body: FinetuneBody,
    ): AIProfileData

    @DELETE("finetune")
    suspend fun deleteAiProfile(
        @Query("user_id") userId: String,
        @Query("person_id") personId: String,
    )
}
