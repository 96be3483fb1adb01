package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

/** The watermark put on shared results: its image and where, and how large, it sits. */
data class WatermarkConfiguration(
    @SerializedName("watermark_url")
    val watermarkUri: String,
    @SerializedName("watermark_scale")
    val watermarkScale: Float,
    @SerializedName("position_x")
    val positionX: Float,
    @SerializedName("position_y")
    val positionY: Float,
)
