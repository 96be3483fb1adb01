package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

/** The watermark put on shared results: its image and where, and how large, it sits. */
data class WatermarkConfiguration(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("scale")
    val scale: Float,
    @SerializedName("position_x")
    val positionX: Float,
    @SerializedName("position_y")
    val positionY: Float,
)
