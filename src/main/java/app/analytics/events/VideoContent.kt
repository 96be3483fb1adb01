/*
 * Pairs a video's content URL with its blurhash preview image data.
 */
package app.analytics.events

import app.domain.entities.MagicBlurHashImageData

data class VideoContent(
    val contentUrl: String,
    val blurhashPreviewImage: MagicBlurHashImageData
)
