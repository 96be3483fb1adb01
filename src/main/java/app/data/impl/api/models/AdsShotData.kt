package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** One storyboard shot sent to start an ad generation. */
data class AdsShotData(
    @SerializedName("id") val shotId: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("prompt") val prompt: String?,
)
