/*
 * Handles password login and user records: create, look up by a filter query, and patch by id.
 */
package app.data.impl.api

import app.data.impl.api.models.AuthBody
import app.data.impl.api.models.AuthResponse
import app.data.impl.api.models.CreateUserBody
import app.data.impl.api.models.EditUserBody
import app.data.impl.api.models.PageableResponse
import app.data.impl.api.models.UserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthorizationApi {

    /**
     * Each path here starts with a slash, so Retrofit resolves it against the host root and drops
     * any path part of the base URL.
     */
    @POST("/api/collections/users/auth-with-password")
    suspend fun authUser(@Body body: AuthBody): AuthResponse

    @POST("/api/collections/users/records")
    suspend fun createUser(@Body body: CreateUserBody): UserResponse

    /**
     * With encoded = true, the filter text is sent as given, so the caller must percent-encode the
     * filter expression itself.
     */
    @GET("/api/collections/users/records")
    suspend fun getUser(@Query("filter", encoded = true) filter: String): PageableResponse<UserResponse>

    @PATCH("/api/collections/users/records/{id}")
    suspend fun updateUser(
        @Path("id") id: String,
        @Body body: EditUserBody,
    ): UserResponse
}
