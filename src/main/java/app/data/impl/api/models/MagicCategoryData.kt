/*
 * Gson maps an API category into this model: its item size, an optional item list, ordering values
 * (weight, fixed_position) and an optional minimum Android version kept as text.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * Only items and minAndroidVersion are typed nullable, but Gson sets fields by reflection, so
 * other properties are not null-checked during parsing.
 */
data class MagicCategoryData(@SerializedName("category_id") val categoryId: String, @SerializedName("created") val created: String, @SerializedName("id") val id: String, @SerializedName("item_size") val itemSize: MagicItemSizeData, @SerializedName("items") val items: List<MagicItemData>?, @SerializedName("title") val title: String, @SerializedName("type") val type: String, @SerializedName("updated") val updated: String, @SerializedName("weight") val weight: Long, @SerializedName("fixed_position") val fixedPosition: Int, @SerializedName("min_android_version") val minAndroidVersion: String?)
