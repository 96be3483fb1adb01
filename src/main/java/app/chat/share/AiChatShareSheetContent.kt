/*
 * Hands the pager's current page and the fixed index to ShareSheetItems, reading the page on each
 * recomposition; the animated-visibility scope goes unused.
 */
package app.chat.share

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

internal class AiChatShareSheetContent(
    private val pagerState: PagerState,
    private val index: Int
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        ShareSheetItems(
            pagerState.currentPage,
            index
        )
    }
}
