package app.domain.entities

/** The limits a generation mode puts on its video input; a null bound is no limit. */
data class VideoInputConstraints(
    val minDurationSeconds: Float?,
    val maxDurationSeconds: Float?,
    val minWidth: Int?,
    val maxWidth: Int?,
    val minHeight: Int?,
    val maxHeight: Int?,
    val minFps: Int?,
    val maxFps: Int?,
    val maxFileSizeMb: Float?,
)
