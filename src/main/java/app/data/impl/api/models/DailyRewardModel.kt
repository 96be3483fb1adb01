package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class DailyRewardModel(
    @SerializedName("day") val day: Int,
    @SerializedName("id") val id: String,
    @SerializedName("image_name") val imageName: String,
    @SerializedName("name") val name: String,
    @SerializedName("reward") val reward: Int,
    @SerializedName("status") val status: String,
)
