package app.data.impl.config.models

import app.data.impl.api.models.BlurHashImageDataModel
import serialization.SerializedKey

/**
 * The "urls" key fills a list, though the property name is singular.
 */
class ProcessingVideosConfig(
    @SerializedKey("urls")
    val url: List<String>,
    @SerializedKey("blurhash")
    val blurhash: BlurHashImageDataModel,
)
