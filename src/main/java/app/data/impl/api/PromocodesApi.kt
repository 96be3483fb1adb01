/*
 * Redeems an invite code and returns the same PromoCodeResponse model as the coins promo code
 * call.
 */
package app.data.impl.api

import app.data.impl.api.models.InviteCodeRedeemRequest
import app.data.impl.api.models.PromoCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PromocodesApi {

    @POST("invite_codes/redeem")
    suspend fun redeemInviteCode(@Body body: InviteCodeRedeemRequest): PromoCodeResponse
}
