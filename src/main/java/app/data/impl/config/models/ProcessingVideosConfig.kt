/*
 * Gson fills url from the JSON urls array, so it holds a list, next to one blurhash preview
 * object.
 */
package app.data.impl.config.models

import app.data.impl.api.models.BlurHashImageDataModel
import com.google.gson.annotations.SerializedName

class ProcessingVideosConfig(
    @SerializedName("urls")
    val url: List<String>,
    @SerializedName("blurhash")
    val blurhash: BlurHashImageDataModel,
)
