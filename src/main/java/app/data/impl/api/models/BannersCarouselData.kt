package app.data.impl.api.models

import xp.SerializedKey

/**
 * Top-level banners are required here, while a Carousel's own banners and placements may be
 * absent, so callers must handle null there.
 */
data class BannersCarouselData(
    @SerializedKey("banners")
    val banners: List<Carousel.Banner>,
    @SerializedKey("carousels")
    val carousels: List<Carousel>
) {
    data class Carousel(
        @SerializedKey("autoswipe_interval")
        val autoswipeInterval: Int,
        @SerializedKey("banner_selected_index")
        val bannerSelectedIndex: Int,
        @SerializedKey("banners")
        val banners: List<Banner>?,
        @SerializedKey("placements")
        val placements: List<Placement>?
    ) {
        /**
         * segmentId is the sole required field of a placement.
         */
        data class Placement(
            @SerializedKey("section_index")
            val sectionIndex: Int?,
            @SerializedKey("segment_id")
            val segmentId: String,
            @SerializedKey("type")
            val type: String?
        )

        /**
         * Only blurhash, contentUrl and deeplink are required; id, androidDeeplink, size,
         * supportAndroid and placements may be missing from the payload.
         */
        data class Banner(
            @SerializedKey("id")
            val id: String?,
            @SerializedKey("blurhash")
            val blurhash: BlurHashImageDataModel,
            @SerializedKey("content_url")
            val contentUrl: String,
            @SerializedKey("android_deeplink")
            val androidDeeplink: String?,
            @SerializedKey("deeplink")
            val deeplink: String,
            @SerializedKey("size")
            val size: Size?,
            @SerializedKey("support_android")
            val supportAndroid: Boolean?,
            @SerializedKey("placements")
            val placements: List<Placement>?
        ) {
            data class Size(
                @SerializedKey("width")
                val width: Int,
                @SerializedKey("height")
                val height: Int
            )
        }
    }
}
