package app.data.impl.config.models

import serialization.SerializedKey

/**
 * Photo validator tuning values, read as doubles without range checks.
 */
class AiProfilePhotoValidatorConfig(
    @SerializedKey("face_sharpness_threshold")
    val faceSharpnessThreshold: Double,
    @SerializedKey("expand_box_ratio")
    val expandBoxRatio: Double
)
