package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class RatesModifier(
    @SerializedName("quality") val quality: List<RateModifier>?,
    @SerializedName("duration") val duration: List<RateModifier>?
)
