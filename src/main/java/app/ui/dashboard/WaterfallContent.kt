package app.ui.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.domain.entities.Tag
import app.home.items.BannerCell
import app.home.items.CoinsSale
import app.home.items.DashboardErrorState
import app.home.items.LoadingState
import app.home.items.ScreenState
import app.valbeza.R
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import coil.compose.AsyncImage
import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2
import dashboard.MagicCellItem
import paging.EmptyPagingState

/**
 * The waterfall's rows: the top padding, the header, the subtags, then one cell per paged item (a magic cell, a banner,
 * the coins sale, a loading or error row), and a retry row when the first load failed. [emptyState] is set once the
 * first load ends: EMPTY when it brought no items.
 */
internal fun LazyStaggeredGridScope.waterfallContent(
    headerContent: (@Composable () -> Unit)?,
    items: LazyPagingItems<ScreenState>,
    uiState: DashboardScreenUiState,
    subtagsState: LazyListState,
    onTagSelected: (Tag) -> Unit,
    onCreateButtonClicked: () -> Unit,
    emptyState: MutableState<EmptyPagingState>,
    selectedTag: Tag?,
    onCellClick: (Any) -> Unit,
    onSaveCellClick: (Any) -> Unit,
    getThumb: (Any, Int) -> String?,
    isSavedCell: (Any) -> Boolean,
    openBannerDeeplink: (String) -> Unit,
    openCoinsSaleBanner: () -> Unit,
    onRetry: () -> Unit,
    topPadding: Float,
) {
    item(span = StaggeredGridItemSpan.FullLine) { Spacer(Modifier.height(topPadding.dp)) }
    headerContent?.let { header -> item(span = StaggeredGridItemSpan.FullLine) { header() } }
    uiState.subtags?.let { tags ->
        item(span = StaggeredGridItemSpan.FullLine) {
            Subtags(tags, uiState.showCreateButton, subtagsState, selectedTag, onTagSelected, onCreateButtonClicked,
                Modifier.padding(horizontal = 8.dp, vertical = 8.dp))
        }
    }
    val refresh = items.loadState.refresh
    if (refresh is LoadState.NotLoading) {
        emptyState.value = if (items.itemCount == 0) EmptyPagingState.EMPTY else EmptyPagingState.NOT_EMPTY
    }
    items(
        count = items.itemCount,
        // The pages hold the home states and the cells (a MagicCellItem is a KeyedSetting, not a ScreenState): each item
        // is read untyped.
        span = { index -> if ((items as LazyPagingItems<*>).peek(index) is MagicCellItem) StaggeredGridItemSpan.SingleLane else StaggeredGridItemSpan.FullLine },
    ) { index ->
        when (val item: Any? = (items as LazyPagingItems<*>)[index]) {
            is MagicCellItem -> fa_2.b(
                item.dashboardCell, true, true, isSavedCell(item), { onCellClick(item) }, null, { onSaveCellClick(item) },
                { cell: Any, width: Int -> getThumb(cell, width) }, Modifier.padding(2.dp), currentComposer, 0, 0,
            )
            is BannerCell -> AsyncImage(
                model = item.item.contentUrl, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(item.item.aspectRatio).padding(2.dp)
                    .clickable { openBannerDeeplink(item.item.deeplink) },
            )
            is CoinsSale -> AsyncImage(
                model = item.contentUrl, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().padding(2.dp).clickable(onClick = openCoinsSaleBanner),
            )
            is LoadingState -> WaterfallLoading()
            is DashboardErrorState -> WaterfallRetry(onRetry)
            else -> Unit
        }
    }
    if (refresh is LoadState.Error && items.itemCount == 0) {
        item(span = StaggeredGridItemSpan.FullLine) { WaterfallRetry(onRetry) }
    }
}

@Composable
private fun WaterfallLoading() {
    Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
private fun WaterfallRetry(onRetry: () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(16.dp, 32.dp), contentAlignment = Alignment.Center) {
        TextButton(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
    }
}
