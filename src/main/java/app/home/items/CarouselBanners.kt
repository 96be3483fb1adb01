/*
 * Banner carousel state for a placement, holding the start index, auto-swipe settings and banners,
 * keyed with prefix "carousel_".
 */
package app.home.items

import app.domain.entities.Carousel

data class CarouselBanners(
    val placementId: String,
    val preselectedIndex: Int,
    val autoSwipeInterval: Int,
    val isAutoscrollEnabled: Boolean,
    val items: List<Carousel.Banner>,
) : ScreenState("carousel_$placementId", false)
