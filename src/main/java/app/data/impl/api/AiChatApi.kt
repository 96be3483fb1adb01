/*
 * Describes the Retrofit endpoints behind a chat with generated replies; each suspend call runs
 * one HTTP request, and the converter turns the body into the declared model. Most message
 * endpoints answer with a MessagesResponse, so callers can refresh their message list from any of
 * them; deletes and reports return nothing.
 */
package app.data.impl.api

import app.data.impl.api.models.ChatStatusResponse
import app.data.impl.api.models.GenerationModesResponse
import app.data.impl.api.models.MessageAction
import app.data.impl.api.models.MessagesResponse
import app.data.impl.api.models.RemoteTemplatesPreset
import app.data.impl.api.models.ReportBody
import app.data.impl.api.models.RetrieveRequest
import app.data.impl.api.models.SendMessageRequest
import app.data.impl.api.models.UnreadMessagesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AiChatApi {

    @GET("chat/messages")
    suspend fun getMessages(
        @Query("intro_preset") preset: String,
    ): MessagesResponse

    @POST("chat/messages")
    suspend fun sendMessages(
        @Body request: SendMessageRequest,
    ): MessagesResponse

    @GET("chat/messages/unread-count")
    suspend fun getUnreadMessagesCount(): UnreadMessagesResponse

    @POST("chat/messages/{id}/confirm")
    suspend fun confirmMessage(
        @Path("id") messageId: String,
    ): MessagesResponse

    @POST("chat/messages/{id}/toggle-like")
    suspend fun likeMessage(
        @Path("id") messageId: String,
    ): MessagesResponse

    @POST("chat/messages/{id}/toggle-dislike")
    suspend fun dislikeMessage(
        @Path("id") messageId: String,
    ): MessagesResponse

    /**
     * A suspend function with no return type completes on a successful response and ignores the
     * body; a non-2xx status surfaces as an HttpException.
     */
    @DELETE("chat/messages/{id}")
    suspend fun deleteMessage(
        @Path("id") messageId: String,
    )

    @DELETE("chat/messages")
    suspend fun clearMessages()

    @GET("chat/v2/generation-modes")
    suspend fun getGenerationModes(): GenerationModesResponse

    @GET
    suspend fun getTemplatesPreset(
        @Url url: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): RemoteTemplatesPreset

    @POST("chat/messages/retrieve")
    suspend fun retrieveMessage(
        @Body request: RetrieveRequest,
    ): MessagesResponse

    @POST("chat/messages/action/{id}")
    suspend fun requestMessageAction(
        @Path("id") messageId: String,
    ): MessageAction

    @POST("chat/messages/{id}/report")
    suspend fun reportMessage(
        @Path("id") messageId: String,
        @Body reportBody: ReportBody,
    )

    @GET("chat/status")
    suspend fun getChatStatus(): ChatStatusResponse
}
