/*
 * Gson model for a promo code reply, reading the credits_count, is_redeemed and is_infinite keys
 * into camelCase properties.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class PromoCodeResponse(val id: String,
                             @SerializedName("credits_count") val creditsCount: Int,
                             @SerializedName("is_redeemed") val isRedeemed: Boolean,
                             @SerializedName("is_infinite") val isInfinite: Boolean)
