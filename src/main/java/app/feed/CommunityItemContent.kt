/*
 * Shows a full-width paywall banner with fixed padding as a staggered-grid item; the only thing
 * that varies with appGalleryPosition is which controller click handler the banner calls.
 */
package app.feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paywall.PaywallBanner

class CommunityItemContent(
    private val controller: CommunityController,
    private val appGalleryPosition: Int
) {
    /**
     * As an extension on LazyStaggeredGridItemScope, Content can only be called inside a staggered
     * grid item's content lambda.
     */
    @Composable
    fun LazyStaggeredGridItemScope.Content() {
        // 0 is the community feed item, any other value the waterfall layout item
        when (appGalleryPosition) {
            // For example, position 3 takes the else branch and calls onWaterfallBannerClick.
            0 -> PaywallBanner(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .fillMaxWidth(),
                onClick = {
                    controller.onCommunityBannerClick()
                }
            )
            else -> PaywallBanner(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .fillMaxWidth(),
                onClick = {
                    controller.onWaterfallBannerClick()
                }
            )
        }
    }
}
