/*
 * Turns each paged dashboard entry into its composable by checking the entry's runtime type.
 * GridItemsContent returns the per-index content lambda that the grid calls. That lambda fetches
 * the entry and picks one branch: a selectable cell, a banner, a coins sale, a loading or error
 * state, a header, or a row of cells. Each branch forwards only the callbacks it needs, and the
 * MagicCellItem branch also reads selectedTags, which CategoriesLayout writes.
 */
package app.ui.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.chat.components.ErrorPlaceholder
import app.data.flow.renderBanner
import app.data.flow.renderCarouselsBanner
import app.data.flow.renderCoinsSaleBanner
import app.home.items.BannerCell
import app.home.items.CarouselBanners
import app.home.items.Cells
import app.home.items.CoinsSale
import app.home.items.DashboardErrorState
import app.home.items.Header
import app.home.items.LargeTileCells
import app.home.items.LargeTileHeader
import app.home.items.LoadingState
import app.keyed.KeyedSetting
import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ga_2
import dashboard.DashboardCell
import dashboard.MagicCellItem

/**
 * Builds no UI itself: it returns the itemContent lambda. That lambda reads items[index], which,
 * unlike peek, counts as an access for the paging library and can therefore trigger loading of
 * further pages. GridLayoutContent fills the parameters by position: isSavedCell arrives as
 * onShareClick, getThumb as onSubmitClick, openBannerDeeplink as onNavigate, and
 * openCoinsSaleBanner as onCreateClick.
 */
@Suppress("UNCHECKED_CAST")
fun GridItemsContent(
    items: LazyPagingItems<KeyedSetting>,
    onItemClick: (item: DashboardCell) -> Unit,
    onSaveClick: (item: DashboardCell) -> Unit,
    onShareClick: (item: DashboardCell) -> Unit,
    onSubmitClick: (id: String?, item: DashboardCell?) -> Unit,
    onNavigate: (deeplink: String) -> Unit,
    onCreateClick: () -> Unit,
    onRetryClick: () -> Unit,
    selectedTags: MutableState<List<Int>>,
    onHeaderClick: (Header) -> Unit = {},
): @Composable LazyGridItemScope.(index: Int) -> Unit = { index ->
    val keyedItem = items[index]

    when {
        keyedItem is MagicCellItem -> {
            // A cell is shown as selected only when it is selectable and its index is selected
            val onInternalClick = remember(selectedTags.value) {
                // For example, with selectedTags holding [0, 3], the item at index 3 whose
                // selected flag is true is shown as selected. The item at index 2, or an item
                // whose flag is false, is not. The result is recomputed only when the list itself
                // changes.
                keyedItem.selected && selectedTags.value.contains(index)
            }

            // The inner dashboardCell is shown and handed to the save and share callbacks; the click callback
            // receives the outer MagicCellItem.
            fa_2.b(
                keyedItem.dashboardCell,
                true,
                true,
                onInternalClick,
                { (onItemClick as (Any) -> Unit)(keyedItem) },
                { onSaveClick(keyedItem.dashboardCell) },
                { onShareClick(keyedItem.dashboardCell) },
                onSubmitClick,
                Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                currentComposer, 0, 0
            )
        }

        // Banners receive onSubmitClick as their thumbnail function and onNavigate, which carries
        // openBannerDeeplink, for their deep links.
        keyedItem is CarouselBanners -> {
            renderCarouselsBanner(
                item = keyedItem,
                getThumb = onSubmitClick as (String, String) -> String,
                openBannerDeeplink = onNavigate
            )
        }

        // A BannerCell is drawn from its inner item, while CarouselBanners and CoinsSale are
        // passed in whole.
        keyedItem is BannerCell -> {
            renderBanner(
                banner = keyedItem.item,
                getThumb = onSubmitClick as (String, String) -> String,
                openBannerDeeplink = onNavigate
            )
        }

        // The open action here is onCreateClick, which GridLayoutContent fills with
        // openCoinsSaleBanner, so tapping the sale opens the banner rather than the create flow.
        keyedItem is CoinsSale -> {
            renderCoinsSaleBanner(
                item = keyedItem,
                getThumb = onSubmitClick as (String, String) -> String,
                openCoinsSaleBanner = onCreateClick
            )
        }

        // The loading and error markers are matched by equality with their single INSTANCE values
        // instead of by type.
        keyedItem == LoadingState.INSTANCE -> {
            DashboardLoading()
        }

        // Retry reaches onRetryLoadDashboardClicked in CategoriesLayout through
        // GridLayoutContent's onRetryClick.
        keyedItem == DashboardErrorState.INSTANCE -> {
            ErrorPlaceholder(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp)
                    .fillMaxWidth(),
                onRetry = onRetryClick,
            )
        }

        // A category's title with its "See all", its row of cells, a large tile's title.
        keyedItem is Header -> ga_2.a(keyedItem, onHeaderClick)
        // Rows of cells, like large tile rows, receive the click, save and share callbacks
        // unchanged, together with onSubmitClick, which holds getThumb.
        keyedItem is Cells -> fa_2.c(keyedItem, onItemClick, onSaveClick, onShareClick, onSubmitClick, currentComposer)
        keyedItem is LargeTileHeader -> ga_2.b(keyedItem)

        // This is the last branch. A null entry (a placeholder not yet loaded) or an entry of any
        // other type matches nothing, and with no else branch its slot stays empty.
        keyedItem is LargeTileCells -> {
            fa_2.e(
                keyedItem,
                onItemClick,
                onSaveClick,
                onShareClick,
                onSubmitClick,
                currentComposer
            )
        }
    }
}
