/*
 * Gson model of rate values, with fine_tune, video_interval and modifiers read into renamed
 * properties.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class Rate(
    val image: Int,
    val video: Int,
    @SerializedName("fine_tune") val finetune: Int,
    @SerializedName("video_interval") val videoInterval: Int,
    @SerializedName("modifiers") val ratesModifier: RatesModifier
)
