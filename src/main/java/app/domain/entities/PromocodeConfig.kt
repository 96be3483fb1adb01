package app.domain.entities

import xp.SerializedKey

/**
 * Not a data class: equality is by reference, not field values.
 */
class PromocodeConfig(
    @field:SerializedKey("enabled") val promocodeEnabled: Boolean,
    @field:SerializedKey("content_url") val contentUrl: String,
    @field:SerializedKey("blurhash") val blurhash: MagicBlurHashImageData,
)
