/*
 * Creates and polls magic_video tasks: one of three multipart uploads starts a task and returns
 * its MagicTaskData, and getTask later reads the result by package id and optional event id.
 */
package app.data.impl.api

import app.data.impl.api.models.MagicResponse
import app.data.impl.api.models.MagicTaskData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * A collection of all methods that interacts with magic_video
 */
interface UploadApi {

    @GET("magic_video")
    suspend fun getTask(
        @Query("package_id") packageId: String,
        @Query("event_id") eventId: String?,
    ): MagicResponse

    /**
     * Each text field is passed as a RequestBody; parts passed as null are left out of the form,
     * so the template and frames fields are optional.
     */
    @Multipart
    @POST("magic_video")
    suspend fun uploadMedia(
        @Part("package_id") queryParameterValue: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("media_type") mediaType: RequestBody,
        @Part("template_id") templateId: RequestBody?,
        @Part("template_category") templateCategory: RequestBody?,
        @Part("frames") frames: RequestBody?,
    ): MagicTaskData

    /**
     * Same form as the single-file overload, but each list element is added as its own file part.
     */
    @Multipart
    @POST("magic_video")
    suspend fun uploadMedia(
        @Part("package_id") packageId: RequestBody,
        @Part files: List<MultipartBody.Part>,
        @Part("media_type") mediaType: RequestBody,
        @Part("template_id") templateId: RequestBody?,
        @Part("template_category") templateCategory: RequestBody?,
        @Part("frames") frames: RequestBody?,
    ): MagicTaskData

    /**
     * Sends only the package id and template fields, with no file or media_type part.
     */
    @Multipart
    @POST("magic_video")
    suspend fun uploadMedia(
        @Part("package_id") packageId: RequestBody,
        @Part("template_id") templateId: RequestBody?,
        @Part("template_category") templateCategory: RequestBody?,
        @Part("frames") frames: RequestBody?,
    ): MagicTaskData
}
