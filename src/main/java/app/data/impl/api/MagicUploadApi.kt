/*
 * Uploads images as one multipart request; each list element becomes one part of the form body.
 */
package app.data.impl.api

import app.data.impl.api.models.UploadImageResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MagicUploadApi {
    @Multipart
    @POST("upload")
    suspend fun uploadImage(@Part parts: List<MultipartBody.Part>): UploadImageResponse
}
