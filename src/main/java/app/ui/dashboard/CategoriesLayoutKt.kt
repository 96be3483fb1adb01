@file:JvmName("CategoriesLayoutKt")

package app.ui.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.domain.entities.Tag
import app.keyed.KeyedSetting
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.media.DashboardActions
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ub_2
import dashboard.DashboardCell
import kotlinx.coroutines.flow.Flow
import theme.ColorPalette

/**
 * Hosts the whole dashboard grid. Selection state and the paged list are created here so the grid
 * content and the scroll and refresh handling below share the same instances.
 */
@Composable
fun CategoriesLayout(
    screen: DashboardScreenUiState,
    scale: Float,
    scrollToTop: DashboardActions<*>,
    onCellClick: (dashboardCell: DashboardCell) -> Unit,
    getThumb: (id: String?, dashboardCell: DashboardCell?) -> Unit,
    openCoinsSaleBanner: () -> Unit,
    onMagicHeaderClick: (magicHeaderItem: Tag) -> Unit,
    onRetryLoadDashboardClicked: () -> Unit,
    onDailyShotsTagSelected: (Tag) -> Unit,
    onCreateButtonClicked: () -> Unit,
    openBannerDeeplink: (deepLink: String) -> Unit,
    onSaveCellClick: (dashboardCell: DashboardCell) -> Unit,
    isSavedCell: (dashboardCell: DashboardCell) -> Unit,
    categories: (@Composable () -> Unit)?
) {
    val gridState = rememberLazyGridState()
    // Holds the grid indices of selected cells. It starts empty, so no cell shows as selected, and
    // only the callback passed to tb_2.a replaces it.
    val selectedTags = remember { mutableStateOf<List<Int>>(emptyList()) }

    // Collected once and handed to both the grid and tb_2.a, so both read the same item count and
    // load state.
    // The screens' pages hold cells as well as the home states: read as their common KeyedSetting.
    @Suppress("UNCHECKED_CAST")
    val pagedItems = (screen.items as Flow<PagingData<KeyedSetting>>).collectAsLazyPagingItems()

    screen.segment.collectAsState()

    val tabState = rememberLazyListState()

    val refreshItems by screen.refreshItems.collectAsState()

    LazyVerticalGrid(columns = GridCells.Fixed(2), state = gridState) {
        // Invoking it with the grid scope emits the rows in this order: header, tags row, cells,
        // then the spacer. The spacer's height comes from scale, in dp.
        GridLayoutContent(
            header = categories,
            items = pagedItems,
            state = screen,
            tabState = tabState,
            onDailyShotsTagSelected = onDailyShotsTagSelected,
            onCreateClick = onCreateButtonClicked,
            onCellClick = onCellClick,
            onSaveCellClick = onSaveCellClick,
            onIsSavedCell = isSavedCell,
            getThumb = getThumb,
            openBannerDeeplink = openBannerDeeplink,
            openCoinsSaleBanner = openCoinsSaleBanner,
            onRetryClick = onRetryLoadDashboardClicked,
            selectedTags = selectedTags,
            bannerHeight = scale,
        ).invoke(this)
    }

    val scrollState = ub_2.b(gridState)
    // The trailing lambda replaces the whole list rather than changing it in place, so readers
    // keyed on the list value see the change.
    tb_2.a(
        scrollState,
        scrollToTop,
        refreshItems,
        pagedItems,
    ) { selectedTags.value = it }
}

@Composable
fun DashboardLoading() {
    // Shown both when the list has no items and for LoadingState rows, so it fills the width and
    // centres the spinner either way.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            color = ColorPalette.progressIndicator,
            strokeWidth = 1.dp,
        )
    }
}
