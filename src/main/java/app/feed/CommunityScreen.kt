package app.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.domain.entities.MagicItem
import app.ui.components.GlamAsyncImage
import kotlinx.coroutines.flow.Flow

/**
 * The community screen that CommunityFragment shows: one tab per feed page of the view model's
 * state, titled by its title key (tabTitles) or its fallback title; a tap selects that page, whose
 * items (the view model's userState for that page) show below in two columns.
 */
@Composable
fun CommunityScreen(viewModel: FeedViewModel) {
    val uiState by viewModel.dashboardState.collectAsState()
    val selectedTab by viewModel.selectedTabState.collectAsState()
    val pageItems by viewModel.userState.collectAsState()
    val pages = uiState.communityFeedPagesConfiguration
    Column {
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
        pages.getOrNull(selectedTab)?.let { pageItems[it] }?.let { FeedPageItems(it) }
    }
}

/** A feed page's items as they load, each its picture and its name. */
@Composable
private fun FeedPageItems(flow: Flow<PagingData<Any>>) {
    val items = flow.collectAsLazyPagingItems()
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        verticalItemSpacing = 4.dp,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        items(items.itemCount) { index ->
            val item = items[index] as? MagicItem ?: return@items
            Column {
                GlamAsyncImage(item.animation, Modifier.fillMaxWidth().aspectRatio(3 / 4f), ContentScale.Crop)
                Text(item.name)
            }
        }
    }
}
