/*
 * Describes a banner carousel: its auto-swipe interval, the initially selected banner index, its
 * banners and the placements it occupies. Each banner computes its display aspect ratio from an
 * optional size.
 */
package app.domain.entities

data class Carousel(
    val autoswipeInterval: Int,
    val bannerSelectedIndex: Int,
    val banners: List<Banner>,
    val placements: List<Placement>,
) {
    data class Banner(
        val id: String?,
        val blurhash: MagicBlurHashImageData,
        val contentUrl: String,
        val deeplink: String,
        val size: ImageSize?,
        val supportAndroid: Boolean,
    ) {
        // Falls back to 16:9 when the size is unknown or has zero height.
        val aspectRatio: Float
            get() {
                return if (size != null && size.height != 0.0f) {
                    // Width 1080 by height 1920 gives 0.5625; zero width with a nonzero height
                    // gives 0.
                    size.width / size.height
                } else {
                    1.7777778f
                }
            }
    }

    data class Placement(
        val sectionIndex: Int,
        val segmentId: String,
        val type: String,
    )
}
