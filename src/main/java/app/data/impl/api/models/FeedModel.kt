package app.data.impl.api.models

import xp.b_2

/**
 * Not a data class, so instances compare by identity, not fields. template_item_id maps to itemId;
 * only previewUrl may be null.
 */
class FeedModel(
    @b_2("animation")
    val animation: String,
    @b_2("blurhash_image")
    val blurhashImage: BlurHashImageDataModel,
    @b_2("created")
    val created: String,
    @b_2("height")
    val height: Int,
    @b_2("id")
    val id: String,
    @b_2("is_free")
    val isFree: Boolean,
    @b_2("likes")
    val likes: Int,
    @b_2("preview_url")
    val previewUrl: String?,
    @b_2("shares")
    val shares: Int,
    @b_2("template_item_id")
    val itemId: String,
    @b_2("template_id")
    val templateId: String,
    @b_2("title")
    val title: String,
    @b_2("updated")
    val updated: String,
    @b_2("username")
    val username: String,
    @b_2("uses")
    val uses: Int,
    @b_2("width")
    val width: Int,
)
