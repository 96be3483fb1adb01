/*
 * Lays out the community feed as a scrollable tab row above a staggered grid, with one tab per
 * configured feed page. The selected index drives which tab is highlighted, where the indicator
 * sits and which LazyStaggeredGridState from pageForIndex the grid uses. Tab clicks only report
 * their index through onTabSelected, so the caller must feed the new index back in as
 * selectedPagerIndex. Grid items come from communityFeed with the controller and callbacks passed
 * through.
 */
package app.feed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

@Composable
fun BoxScope.PullToRefreshContent(
    uiState: CommunityUiState,
    selectedPagerIndex: Int,
    pageForIndex: ArrayList<LazyStaggeredGridState>,
    tabToIconMap: Map<String, Any?>,
    controller: CommunityController,
    onItemClick: (String) -> Unit,
    onActionClick: (String) -> Unit,
    onSearch: (String, Int) -> Unit,
    onRetry: (Int) -> Unit,
    onTabSelected: (Int) -> Unit
) {
    Column(modifier = Modifier) {
        ScrollableTabRow(
            selectedTabIndex = selectedPagerIndex,
            containerColor = AppColors.Background,
            contentColor = Color.White,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedPagerIndex])
                )
            },
            divider = {}
        ) {
            uiState.communityFeedPagesConfiguration.forEachIndexed { index, value ->
                val text = value.getTag()

                TabRowTab(
                    text = text,
                    selected = selectedPagerIndex == index,
                    onClick = {
                        onTabSelected(index)
                    },
                    icon = tabToIconMap[text]
                )
            }
        }

        LazyVerticalStaggeredGrid(
            columns = FeedGridCells(),
            state = pageForIndex[selectedPagerIndex],
            contentPadding = PaddingValues(top = 12.dp, bottom = 48.dp),
            verticalItemSpacing = 8.dp
        ) {
            communityFeed(controller, onItemClick, onActionClick, onSearch, onRetry)
        }
    }
}
