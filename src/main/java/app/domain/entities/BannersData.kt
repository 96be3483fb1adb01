/*
 * Bundles a string-keyed map of banners with an ordered list of carousels.
 */
package app.domain.entities

data class BannersData(
    val banners: Map<String, Carousel.Banner>,
    val carousels: List<Carousel>,
)
