package app.domain.entities

/**
 * A generation mode's limits on an attached video, in seconds. A missing bound falls back to the
 * app-wide one.
 */
data class VideoInputConstraints(
    val minDurationSeconds: Float?,
    val maxDurationSeconds: Float?,
)
