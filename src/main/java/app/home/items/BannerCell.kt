/*
 * Holds one carousel banner for a placement as a screen state, keyed by placement id, e.g.
 * "banner_top".
 */
package app.home.items

import app.domain.entities.Carousel

data class BannerCell(
    val placementId: String,
    val item: Carousel.Banner,
) : ScreenState("banner_$placementId", false) {
    override fun toString(): String = "Banner(placementId=$placementId, item=$item)"
}
