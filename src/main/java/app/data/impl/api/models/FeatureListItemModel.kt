/*
 * Holds one feature-list entry as Gson reads it from its JSON keys, and converts it to the domain
 * FeatureListItem, turning the nested blur-hash model into image data only when it is present.
 */
package app.data.impl.api.models

import app.domain.entities.FeatureListItem
import hd.toBlurHashImageData
import com.google.gson.annotations.SerializedName

data class FeatureListItemModel(
    @SerializedName("android_deeplink")
    val androidDeepLink: String?,

    @SerializedName("background_url")
    val backgroundUrl: String,

    @SerializedName("background_image_url")
    val backgroundImageUrl: String,

    @SerializedName("icon_url")
    val iconUrl: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("navigation_deep_link")
    val navigationDeepLink: String?,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("weight")
    val weight: Int,

    @SerializedName("blurhash_image")
    val blurhashImage: BlurHashImageDataModel?,
)

/**
 * Arguments are positional, so their order must match FeatureListItem's constructor; a null
 * androidDeepLink makes the !! throw a NullPointerException.
 */
fun FeatureListItemModel.mapToDomain(): FeatureListItem =
    FeatureListItem(
        androidDeepLink!!,
        backgroundImageUrl,
        blurhashImage?.toBlurHashImageData(),
        iconUrl,
        id,
        weight,
        navigationDeepLink,
        subtitle,
        title,
    )
