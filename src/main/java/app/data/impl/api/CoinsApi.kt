/*
 * Credit balance calls keyed by user id, plus promo code redemption.
 */
package app.data.impl.api

import app.data.impl.api.models.CodeRedeemRequest
import app.data.impl.api.models.Coins
import app.data.impl.api.models.PromoCodeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CoinsApi {

    @POST("credits/update_user/{uid}")
    suspend fun updateUser(
        @Path("uid", encoded = false) userUid: String
    ): Coins

    @GET("credits/balance/{uid}")
    suspend fun getBalance(
        @Path("uid", encoded = false) userUid: String
    ): Coins

    /**
     * Unlike the credit paths, this one starts with a slash, so it is resolved from the host root,
     * not from the base URL's path.
     */
    @POST("/promocode/redeem")
    suspend fun redeemPromoCode(@Body body: CodeRedeemRequest): PromoCodeResponse
}
