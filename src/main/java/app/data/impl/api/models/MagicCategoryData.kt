package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Not Parcelable, unlike the other Magic models. Only items and minAndroidVersion are nullable.
 */
data class MagicCategoryData(@SerializedKey("category_id") val categoryId: String, @SerializedKey("created") val created: String, @SerializedKey("id") val id: String, @SerializedKey("item_size") val itemSize: MagicItemSizeData, @SerializedKey("items") val items: List<MagicItemData>?, @SerializedKey("title") val title: String, @SerializedKey("type") val type: String, @SerializedKey("updated") val updated: String, @SerializedKey("weight") val weight: Long, @SerializedKey("fixed_position") val fixedPosition: Int, @SerializedKey("min_android_version") val minAndroidVersion: String?)
