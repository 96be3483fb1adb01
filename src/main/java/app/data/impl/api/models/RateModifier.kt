/*
 * Gson model of one rate modifier entry; RatesModifier holds lists of these for quality and
 * duration.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class RateModifier(
    @SerializedName("label") val label: String,
    @SerializedName("multiplier") val multiplier: Double,
    @SerializedName("default") val default: Boolean,
)
