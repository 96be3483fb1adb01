package app.domain.entities

/** A banner image's size in pixels; a carousel shows the banner at width / height. */
data class ImageSize(val width: Float, val height: Float) {
    constructor(width: Int, height: Int) : this(width.toFloat(), height.toFloat())
}
