/*
 * Posts invites and fetches friends' AI profiles, which use the same AIProfileData model as the
 * finetune calls.
 */
package app.data.impl.api

import app.data.impl.api.models.AIProfileData
import app.data.impl.api.models.InviteDataBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FriendsApi {

    @POST("invites")
    suspend fun postInvite(@Body inviteData: InviteDataBody)

    @GET("friends/profiles")
    suspend fun getFriendsProfiles(): List<AIProfileData>
}
