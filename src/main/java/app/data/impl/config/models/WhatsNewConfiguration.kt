package app.data.impl.config.models

import app.data.impl.api.models.BlurHashImageDataModel
import com.google.gson.annotations.SerializedName

/** The "what's new" screen of a version, as remote config gives it. */
data class WhatsNewConfiguration(
    @SerializedName("show_on_first_launch")
    val showOnFirstLaunch: Boolean,
    @SerializedName("version")
    val version: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("button_title")
    val buttonTitle: String?,
    @SerializedName("content_url")
    val contentUrl: String,
    @SerializedName("blurhash_preview_image")
    val blurhashPreviewImage: BlurHashImageDataModel,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("spoiler")
    val spoiler: String,
)
