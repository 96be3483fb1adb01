/*
 * Holds two Double tuning values for AI profile photo validation, read from snake_case config
 * keys.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

class AiProfilePhotoValidatorConfig(
    @SerializedName("face_sharpness_threshold")
    val faceSharpnessThreshold: Double,
    @SerializedName("expand_box_ratio")
    val expandBoxRatio: Double
)
