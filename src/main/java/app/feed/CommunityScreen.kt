package app.feed

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

/**
 * The community screen that CommunityFragment shows: one tab per feed page of the view model's
 * state, titled by its title key (tabTitles) or its fallback title; a tap selects that page.
 */
@Composable
fun CommunityScreen(viewModel: FeedViewModel) {
    val uiState by viewModel.dashboardState.collectAsState()
    val selectedTab by viewModel.selectedTabState.collectAsState()
    val pages = uiState.communityFeedPagesConfiguration
    ScrollableTabRow(selectedTabIndex = selectedTab.coerceIn(0, maxOf(pages.size - 1, 0))) {
        pages.forEachIndexed { index, page ->
            val titleRes = viewModel.tabTitles[page.titleKey]
            Tab(
                selected = index == selectedTab,
                onClick = { viewModel.tabIndex.value = index },
                text = { Text(if (titleRes != null) stringResource(titleRes) else page.fallbackTitle) },
            )
        }
    }
}
