/*
 * Carries the promo code switch, its content URL and a blurhash preview; Gson fills
 * promocodeEnabled from the JSON enabled flag.
 */
package app.data.impl.config.models

import app.domain.entities.MagicBlurHashImageData
import com.google.gson.annotations.SerializedName

class PromocodeConfig(

    @SerializedName("enabled")
    val promocodeEnabled: Boolean,

    @SerializedName("content_url")
    val contentUrl: String,

    @SerializedName("blurhash")
    val blurhash: MagicBlurHashImageData
)
