/*
 * Keeps a carousel pager in line with its banner settings: one call jumps to the preselected page,
 * the other restarts the five-second auto-advance after every page change.
 */
package app.data.flow

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

import app.home.items.CarouselBanners

import kotlinx.coroutines.flow.collectLatest

suspend fun syncCarouselToPreselectedPage(
    listHolder: PagerState,
    carouselBanners: CarouselBanners,
) {
    val preselectedIndex = carouselBanners.preselectedIndex
    listHolder.scrollToPage(preselectedIndex)
}

suspend fun observeAutoScrollEnabled(
    listHolder: PagerState,
    carouselBanners: CarouselBanners,
) {
    if (!carouselBanners.isAutoscrollEnabled) return
    val snapshotFlow = snapshotFlow { listHolder.currentPage }
    // collectLatest cancels the pending wait whenever the page changes, so a manual swipe resets
    // the timer, and the auto-scroll's own page change starts the next wait.
    snapshotFlow.collectLatest { autoScrollToNextPage(listHolder) }
}
