/*
 * Posts sign-in data to the subscription sign-in endpoint; the call returns no body.
 */
package app.data.impl.api

import app.data.impl.api.models.SignInWithStripeBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionApi {

    @POST("sign-in-with-stripe")
    suspend fun signInWithStripe(@Body signInWithStripeBody: SignInWithStripeBody)
}
