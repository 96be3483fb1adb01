package app.data.impl.api.models

import app.domain.entities.FeatureListItem
import hd.toBlurHashImageData
import xp.b_2

data class FeatureListItemModel(
    @b_2("android_deeplink")
    val androidDeepLink: String?,

    @b_2("background_url")
    val backgroundUrl: String,

    @b_2("background_image_url")
    val backgroundImageUrl: String,

    @b_2("icon_url")
    val iconUrl: String,

    @b_2("id")
    val id: String,

    @b_2("navigation_deep_link")
    val navigationDeepLink: String?,

    @b_2("subtitle")
    val subtitle: String,

    @b_2("title")
    val title: String,

    @b_2("weight")
    val weight: Int,

    @b_2("blurhash_image")
    val blurhashImage: BlurHashImageDataModel?,
)

/**
 * Throws NullPointerException when android_deeplink is absent or null, so the whole mapping fails;
 * navigation_deep_link and blurhash_image may stay null.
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
