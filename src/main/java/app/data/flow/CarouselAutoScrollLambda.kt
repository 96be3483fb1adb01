/*
 * Moves a Compose pager between pages: a delayed auto-advance that wraps round, single steps that
 * stop at either end, and an empty default-priority scroll.
 */
package app.data.flow

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.delay

import app.di.c_2
import app.di.z_2

suspend fun autoScrollToNextPage(listHolder: PagerState) {
    delay(5000L)
    val currentPage = listHolder.currentPage
    val pageCount = listHolder.pageCount
    // The modulo wraps the last page to the first: on page 4 of 5, (4 + 1) % 5 is 0.
    val next = (currentPage + 1) % pageCount
    val animationSpec = c_2.i(1000, 2, z_2.a)
    listHolder.animateScrollToPage(next, animationSpec = animationSpec)
}

suspend fun scrollToPreviousPage(listHolder: PagerState) {
    // Only scrolls when a previous page exists, so on page 0 nothing happens; the next-page check
    // below likewise stops on the last page.
    if (listHolder.currentPage - 1 >= 0) {
        listHolder.animateScrollToPage(listHolder.currentPage - 1)
    }
}

suspend fun scrollToNextPage(listHolder: PagerState) {
    if (listHolder.currentPage + 1 < listHolder.pageCount) {
        listHolder.animateScrollToPage(listHolder.currentPage + 1)
    }
}

suspend fun runOnDefault(listHolder: PagerState) {
    // An empty scroll at default priority takes the pager's mutator, which cancels a running
    // scroll of equal or lower priority, such as an animateScrollToPage in progress.
    listHolder.scroll(MutatePriority.Default) {}
}
