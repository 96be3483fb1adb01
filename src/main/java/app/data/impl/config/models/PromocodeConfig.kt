package app.data.impl.config.models

import app.domain.entities.MagicBlurHashImageData
import serialization.SerializedKey

/**
 * The "enabled" key maps to promocodeEnabled. The blurhash is read straight into a domain type.
 */
class PromocodeConfig(

    @SerializedKey("enabled")
    val promocodeEnabled: Boolean,

    @SerializedKey("content_url")
    val contentUrl: String,

    @SerializedKey("blurhash")
    val blurhash: MagicBlurHashImageData
)
