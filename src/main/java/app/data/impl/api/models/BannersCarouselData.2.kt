package app.data.impl.api.models

import app.domain.entities.BannersData
import app.domain.entities.Carousel
import app.domain.entities.ImageSize
import app.domain.entities.MagicBlurHashImageData

/**
 * On a segmentId that appears in more than one banner, the later banner's map wins, because map
 * addition keeps the right-hand entry. Banners without placements add nothing.
 */
fun BannersCarouselData.toDomain(): BannersData {
    return BannersData(
        // One segment-to-banner map per banner, merged into one; an empty banner list throws
        segmentsBanners = banners.map { item ->
            item.placements?.associateBy(
                keySelector = { it.segmentId },
                valueTransform = { item.toDomain() }
            ) ?: emptyMap()
        }.reduce { acc, map ->
            acc + map
        },
        carousels = carousels.map(BannersCarouselData.Carousel::toDomain)
    )
}

/**
 * Absent lists become empty lists, a missing sectionIndex becomes 0 and a missing type becomes an
 * empty string.
 */
fun BannersCarouselData.Carousel.toDomain(): Carousel {
    return Carousel(
        autoSwipeInterval = autoswipeInterval,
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
 * supported. The blurhash component counts are passed as width and height.
 */
fun BannersCarouselData.Carousel.Banner.toDomain(): Carousel.Banner {
    return Carousel.Banner(
        id = id,
        backgroundImage = MagicBlurHashImageData(
            hash = blurhash.hash,
            url = blurhash.url,
            width = blurhash.xComponents,
            height = blurhash.yComponents
        ),
        imageUrl = contentUrl,
        deeplinkUrl = androidDeeplink ?: deeplink,
        imageSize = size?.let { ImageSize(it.width, it.height) },
        supportAndroid = supportAndroid ?: true
    )
}
