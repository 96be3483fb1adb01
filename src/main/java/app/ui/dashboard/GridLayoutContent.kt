/*
 * Declares the dashboard grid's content in a fixed order. First comes an optional full-width
 * header, then the tags header, then either the spinner or the paged items, and finally a bottom
 * spacer. GridLayoutContent only stores the values it is constructed with and adds items when
 * invoked on a LazyGridScope. Per-item rendering is left to the lambda that GridItemsContent
 * returns.
 */
package app.ui.dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.domain.entities.Tag
import app.home.items.Header
import app.keyed.KeyedSetting
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import dashboard.DashboardCell
import dashboard.MagicCellItem

/**
 * Implementing Function1 lets CategoriesLayout call an instance on the grid scope just like a
 * plain content lambda.
 */
class GridLayoutContent(
    private val header: (@Composable () -> Unit)?,
    private val items: LazyPagingItems<KeyedSetting>,
    private val state: DashboardScreenUiState,
    private val tabState: LazyListState,
    private val onDailyShotsTagSelected: (Tag) -> Unit,
    private val onCreateClick: () -> Unit,
    private val onCellClick: (DashboardCell) -> Unit,
    private val onSaveCellClick: (dashboardCell: DashboardCell) -> Unit,
    private val onIsSavedCell: (DashboardCell) -> Unit,
    private val getThumb: (id: String?, dashboardCell: DashboardCell?) -> Unit,
    private val openBannerDeeplink: (String) -> Unit,
    private val openCoinsSaleBanner: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val selectedTags: MutableState<List<Int>>,
    private val bannerHeight: Float,
    private val onHeaderClick: (Header) -> Unit = {},
) : Function1<LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope) {
        // When present, the header is the first item and spans the full row.
        header?.let { headerContent ->
            scope.item(
                span = { GridItemSpan(maxLineSpan) }
            ) {
                headerContent()
            }
        }
        // The tags header is always added, so it sits between the header and the paged items even
        // when the list is empty.
        scope.item(
            span = { GridItemSpan(maxLineSpan) }
        ) {
            DashboardTagsHeader(
                state = state,
                tabState = tabState,
                onTagSelected = onDailyShotsTagSelected,
                onCreateClick = onCreateClick,
            )
        }
        // A zero count, including the state before the first page arrives, shows a single spinner
        // row. As soon as itemCount rises above zero, the paged items replace it.
        if (items.itemCount == 0) {
            scope.item(
                span = { GridItemSpan(maxLineSpan) },
            ) {
                DashboardLoading()
            }
        } else {
            // Keys come from each KeyedSetting's key and must be unique, because lazy grids reject
            // duplicate keys. The span uses peek, which triggers no loading. For example, a
            // MagicCellItem takes 1 of the 2 columns, while a Header takes maxLineSpan, which is
            // 2, a whole row.
            scope.items(
                count = items.itemCount,
                key = items.itemKey { it.key },
                span = { index ->
                    GridItemSpan(if (items.peek(index) is MagicCellItem) 1 else maxLineSpan)
                },
                itemContent = GridItemsContent(
                    items, onCellClick, onSaveCellClick, onIsSavedCell,
                    getThumb, openBannerDeeplink, openCoinsSaleBanner, onRetryClick,
                    selectedTags, onHeaderClick
                )
            )
        }
        // The spacer always comes last and spans the full row. bannerHeight is read as dp, so a
        // value of 56f leaves 56 dp of empty space after the final item.
        scope.item(
            span = { GridItemSpan(maxLineSpan) }
        ) {
            Spacer(Modifier.height(bannerHeight.dp))
        }
    }
}
