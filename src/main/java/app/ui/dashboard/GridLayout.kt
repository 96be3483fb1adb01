/*
 * Renders the dashboard as a lazy grid. The screen's paged items are collected as lazy paging
 * items, and a content lambda is built from them and the callbacks. That lambda goes to bc_2.a
 * together with the grid state and a column setting of 2. After that, ub_2.b's result for the grid
 * state, the scrollToTop action, the current refresh value and the paging items are passed to
 * tb_2.a. One remembered state object is shared: onVisibleItemsChanged, given to tb_2.a,
 * overwrites it, and GridLayoutContent receives the same object.
 */
package app.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import dashboard.DashboardCell
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.media.DashboardActions
import app.domain.entities.Tag
import app.keyed.KeyedSetting
import app.paging.collectAsLazyPagingItems
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import com.google.android.gms.internal.mlkit_vision_face_bundled.bc_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ub_2
import lazygrid.FixedGridCells
import lazygrid.rememberLazyGridState
import lazylist.rememberLazyListState

@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("GridLayout") // the name the restart lambda (DashboardScreenComposable) calls; the Dp parameter would mangle it
fun GridLayout(
    screen: DashboardScreenUiState,
    bottomPadding: Dp,
    scrollToTop: DashboardActions<*>,
    openCoinsSaleBanner: () -> Unit,
    onRetryLoadDashboardClicked: () -> Unit,
    onDailyShotsTagSelected: (Tag) -> Unit,
    onCellClick: (DashboardCell) -> Unit,
    getThumb: (DashboardCell, Int) -> Int,
    onSaveCellClick: (DashboardCell) -> Unit,
    onCreateButtonClicked: () -> Unit,
    openBannerDeeplink: (String) -> Unit,
    isSavedCell: (DashboardCell) -> Boolean,
    onHeaderSelect: (@Composable () -> Unit)?
) {
    // Remembered without keys, so the same state object lasts as long as this call stays in
    // composition. The content lambda and onVisibleItemsChanged both hold it, so whatever one
    // writes the other sees.
    val pendingItemClick = remember {
        mutableStateOf<List<Any>>(emptyList())
    }

    // The screens' pages hold cells as well as the home states: read as their common KeyedSetting.
    @Suppress("UNCHECKED_CAST")
    val pagingItems = (screen.items as Flow<PagingData<KeyedSetting>>).collectAsLazyPagingItems()

    // Both scroll states are remembered, so scroll positions survive recomposition. Only listState
    // goes into the content; gridState goes to bc_2.a and ub_2.b.
    val gridState = rememberLazyGridState()
    val listState = rememberLazyListState()

    // Reading refresh.value during composition below makes this function recompose whenever
    // refreshItems emits a new value.
    val refresh = screen.refreshItems.collectAsState()
    val columns = FixedGridCells(2)
    // The content lambda is rebuilt only when one of these keys changes. pendingItemClick is not a
    // key because its remembered instance stays the same, and columns is not used inside.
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
        GridLayoutContent(
            onHeaderSelect,
            pagingItems,
            screen,
            listState,
            onDailyShotsTagSelected,
            onCreateButtonClicked,
            onCellClick,
            onSaveCellClick,
            // The content takes these callbacks as the categories layout types them; the values are the same
            // functions.
            isSavedCell as (DashboardCell) -> Unit,
            getThumb as (String?, DashboardCell?) -> Unit,
            openBannerDeeplink,
            openCoinsSaleBanner,
            onRetryLoadDashboardClicked,
            pendingItemClick as MutableState<List<Int>>,
            bottomPadding.value
        )
    }
    bc_2.a(columns, null, gridState, null, Arrangement.Top, Arrangement.Start, null, false, null, content)

    val scrollSignal = ub_2.b(gridState)
    // Remembered once, so tb_2.a gets the same function instance on every recomposition; each call
    // replaces the whole list rather than appending to it.
    val onVisibleItemsChanged = remember {
        { items: List<Any> -> pendingItemClick.value = items }
    }
    tb_2.a(
        scrollSignal,
        scrollToTop,
        refresh.value,
        pagingItems,
        onVisibleItemsChanged
    )
}
