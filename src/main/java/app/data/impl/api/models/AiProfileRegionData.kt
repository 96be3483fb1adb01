package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** Where an AI profile's face goes in a template: a mask and its placement. */
data class AiProfileRegionData(
    @SerializedName("mask_url") val maskUrl: String,
    @SerializedName("rect") val rect: Rect,
) {
    data class Rect(
        @SerializedName("scale") val scale: Double,
        @SerializedName("x") val x: Double,
        @SerializedName("y") val y: Double,
    )
}
