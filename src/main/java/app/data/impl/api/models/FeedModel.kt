/*
 * Carries one feed entry as Gson reads it from JSON, keeping sizes, counters and the created and
 * updated timestamps exactly as received, with no conversion.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can still leave a non-null property null; the
 * JSON key template_item_id fills itemId.
 */
class FeedModel(
    @SerializedName("animation")
    val animation: String,
    @SerializedName("blurhash_image")
    val blurhashImage: BlurHashImageDataModel,
    @SerializedName("created")
    val created: String,
    @SerializedName("height")
    val height: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_free")
    val isFree: Boolean,
    @SerializedName("likes")
    val likes: Int,
    @SerializedName("preview_url")
    val previewUrl: String?,
    @SerializedName("shares")
    val shares: Int,
    @SerializedName("template_item_id")
    val itemId: String,
    @SerializedName("template_id")
    val templateId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("uses")
    val uses: Int,
    @SerializedName("width")
    val width: Int,
)
