package app.data.impl.api.models

import app.domain.entities.BannersData
import app.domain.entities.Carousel
import app.domain.entities.ImageSize
import app.domain.entities.MagicBlurHashImageData
import com.google.gson.annotations.SerializedName


data class BannersCarouselData(
    @SerializedName("banners")
    val banners: List<Carousel.Banner>,
    @SerializedName("carousels")
    val carousels: List<Carousel>
) {
    data class Carousel(
        @SerializedName("autoswipe_interval")
        val autoswipeInterval: Int,
        @SerializedName("banner_selected_index")
        val bannerSelectedIndex: Int,
        @SerializedName("banners")
        val banners: List<Banner>?,
        @SerializedName("placements")
        val placements: List<Placement>?
    ) {
        /**
         * segmentId is the key under which the root converter files a banner; a null sectionIndex
         * becomes 0 and a null type becomes an empty string in the domain Placement.
         */
        data class Placement(
            @SerializedName("section_index")
            val sectionIndex: Int?,
            @SerializedName("segment_id")
            val segmentId: String,
            @SerializedName("type")
            val type: String?
        )

        data class Banner(
            @SerializedName("id")
            val id: String?,
            @SerializedName("blurhash")
            val blurhash: BlurHashImageDataModel,
            @SerializedName("content_url")
            val contentUrl: String,
            @SerializedName("android_deeplink")
            val androidDeeplink: String?,
            @SerializedName("deeplink")
            val deeplink: String,
            @SerializedName("size")
            val size: Size?,
            @SerializedName("support_android")
            val supportAndroid: Boolean?,
            @SerializedName("placements")
            val placements: List<Placement>?
        ) {
            data class Size(
                @SerializedName("width")
                val width: Int,
                @SerializedName("height")
                val height: Int
            )
        }
    }
}


fun BannersCarouselData.toDomain(): BannersData {
    // Keys come only from each banner's placements, so a banner with null placements never appears
    // in the map; when two banners list the same segment id the later one wins, since map + keeps
    // the right-hand value, e.g. A and B both on "s1" give {s1=B}.
    return BannersData(
        // One segment-to-banner map per banner, merged into one; an empty banner list gives an empty map
        banners = banners.map { item ->
            item.placements?.associateBy(
                keySelector = { it.segmentId },
                valueTransform = { item.toDomain() }
            ) ?: emptyMap()
        }.fold(emptyMap<String, Carousel.Banner>()) { acc, map ->
            acc + map
        },
        carousels = carousels.map(BannersCarouselData.Carousel::toDomain)
    )
}

/**
 * Null banner and placement lists become empty lists.
 */
fun BannersCarouselData.Carousel.toDomain(): Carousel {
    return Carousel(
        autoswipeInterval = autoswipeInterval,
        bannerSelectedIndex = bannerSelectedIndex,
        banners = banners?.map(BannersCarouselData.Carousel.Banner::toDomain) ?: emptyList(),
        placements = placements?.map { Carousel.Placement(
            sectionIndex = it.sectionIndex ?: 0,
            segmentId = it.segmentId,
            type = it.type.orEmpty()
        ) } ?: emptyList()
    )
}

/**
 * The Android deeplink is preferred over the generic one. A missing supportAndroid counts as
 * supported.
 */
fun BannersCarouselData.Carousel.Banner.toDomain(): Carousel.Banner {
    // The banner's own placements are not copied into the domain banner; they serve only as map
    // keys in the root converter. Blurhash fields are copied one by one into
    // MagicBlurHashImageData.
    return Carousel.Banner(
        id = id,
        blurhash = MagicBlurHashImageData(
            hash = blurhash.hash,
            url = blurhash.url,
            xComponents = blurhash.xComponents,
            yComponents = blurhash.yComponents
        ),
        contentUrl = contentUrl,
        deeplink = androidDeeplink ?: deeplink,
        size = size?.let { ImageSize(it.width, it.height) },
        supportAndroid = supportAndroid ?: true
    )
}
