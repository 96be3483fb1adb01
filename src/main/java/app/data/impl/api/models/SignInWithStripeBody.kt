/*
 * Sign-in body carrying an email and a user id under the JSON keys email and user_id.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

class SignInWithStripeBody(
  @SerializedName("email") val email: String,
  @SerializedName("user_id") val userId: String,
)
