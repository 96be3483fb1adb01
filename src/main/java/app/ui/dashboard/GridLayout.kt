package app.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import dashboard.DashboardCell
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.media.DashboardActions
import app.paging.collectAsLazyPagingItems
import com.google.android.gms.internal.mlkit_vision_face_bundled.bc_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ub_2
import lazygrid.FixedGridCells
import lazygrid.rememberLazyGridState
import lazylist.rememberLazyListState

/**
 * Dashboard feed laid out as a two-column grid. Also wires grid scrolling, the scrollToTop action
 * and refresh into one handler.
 */
@Composable
fun GridLayout(
    screen: DashboardScreenUiState,
    bottomPadding: Dp,
    scrollToTop: DashboardActions,
    openCoinsSaleBanner: () -> Unit,
    onRetryLoadDashboardClicked: () -> Unit,
    onDailyShotsTagSelected: (String?) -> Unit,
    onCellClick: (DashboardCell) -> Unit,
    getThumb: (DashboardCell, Int) -> Int,
    onSaveCellClick: (DashboardCell) -> Unit,
    onCreateButtonClicked: () -> Unit,
    openBannerDeeplink: (Banner) -> Unit,
    isSavedCell: (DashboardCell) -> Boolean,
    onHeaderSelect: ((Strategy, String) -> Unit)?
) {
    // Holds the latest list handed to onVisibleItemsChanged. It starts empty and is remembered, so
    // it survives recomposition.
    val pendingItemClick = remember {
        mutableStateOf<List<Any>>(emptyList())
    }

    val pagingItems = screen.items.collectAsLazyPagingItems()

    val gridState = rememberLazyGridState()
    // The grid scrolls with gridState. listState is only handed to the grid content.
    val listState = rememberLazyListState()

    val refresh = screen.refreshItems.collectAsState()
    val columns = FixedGridCells(2)
    // Any new input to GridItemsContent must be added to these keys, or the content keeps using
    // its old value. pendingItemClick is not a key because it is itself remembered and keeps one
    // instance.
    val content = remember(
        onHeaderSelect,
        screen,
        listState,
        onDailyShotsTagSelected,
        onCreateButtonClicked,
        pagingItems,
        onCellClick,
        onSaveCellClick,
        isSavedCell,
        getThumb,
        openBannerDeeplink,
        openCoinsSaleBanner,
        onRetryLoadDashboardClicked,
        bottomPadding
    ) {
        GridItemsContent(
            onHeaderSelect,
            pagingItems,
            screen,
            listState,
            onDailyShotsTagSelected,
            onCreateButtonClicked,
            onCellClick,
            onSaveCellClick,
            isSavedCell,
            getThumb,
            openBannerDeeplink,
            openCoinsSaleBanner,
            onRetryLoadDashboardClicked,
            pendingItemClick,
            bottomPadding
        )
    }
    bc_2.a(columns, null, gridState, null, null, null, null, false, null, content, currentComposer, 0, 0, 1018)

    val scrollSignal = ub_2.a(gridState, currentComposer, 0)
    // Remembered without keys, so the same lambda is passed on every recomposition. It only writes
    // into pendingItemClick.
    val onVisibleItemsChanged = remember {
        { items: List<Any> -> pendingItemClick.value = items }
    }
    // Reading refresh.value here makes a new refreshItems value recompose this function and reach
    // the handler.
    tb_2.a(
        scrollSignal,
        scrollToTop,
        refresh.value,
        pagingItems,
        onVisibleItemsChanged,
        currentComposer,
        0x7000
    )
}
