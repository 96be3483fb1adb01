package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class StoryboardShotData(
    @SerializedName("id") val id: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("prompt") val prompt: String?,
)
