/*
 * Promocode settings read through Gson, with each field annotation mapping a JSON key such as
 * content_url.
 */
package app.domain.entities

import com.google.gson.annotations.SerializedName

class PromocodeConfig(
    @field:SerializedName("enabled") val promocodeEnabled: Boolean,
    @field:SerializedName("content_url") val contentUrl: String,
    @field:SerializedName("blurhash") val blurhash: MagicBlurHashImageData,
)
