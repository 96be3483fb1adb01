package app.domain.entities

/**
 * The watermark put on shared results: its image (null for none), its scale, and where its centre
 * sits as fractions of the width and height.
 */
data class WatermarkConfiguration(
    val watermarkUri: String?,
    val watermarkScale: Float,
    val positionX: Float,
    val positionY: Float,
) {
    companion object {
        /** No image yet: what holds until the application properties are read. */
        @JvmField
        val DEFAULT = WatermarkConfiguration(null, 0.2f, 0.5f, 0.95f)
    }
}
