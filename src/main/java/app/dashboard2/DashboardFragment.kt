package app.dashboard2

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.DpConverter
import app.data.flow.renderDashboardLayout
import app.domain.entities.Tag
import app.events.Event
import app.feed.FeedDestination
import app.media.DashboardActions
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import app.ui.components.BackButton
import app.ui.components.GlamAppTheme
import app.ui.text.GlamText
import app.valbeza.R
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import dashboard.DashboardCell as Cell
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The dashboard items screen (the graph's `dashboard_items/{tags}?subtags=` and its deep link): the dashboard screen
 * whose segment the route's tags name, its subtags' items in the screen's layout, under a header with back and the
 * segment's title. Nothing shows while no dashboard screen has that segment.
 */
class DashboardFragment : BaseFragment(R.layout.compose_view) {
    override val applyInsets: Boolean get() = false

    val viewModel: DashboardViewModel by viewModel {
        parametersOf(arguments?.getString("tags").orEmpty(), arguments?.getString("subtags"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            GlamAppTheme {
                viewModel.screenState.collectAsState().value?.let { DashboardItemsContent(this, it) }
            }
        }
    }
}

/**
 * The screen's body (the header, then the dashboard's layout with its callbacks as the main screen hands them): a cell
 * opens its item ([GridClickHandler]), a banner its deep link ([BannerClickHandler]), a subtag is selected and the
 * items refreshed, a cell's save goes to the view model.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DashboardItemsContent(fragment: DashboardFragment, viewState: DashboardScreenUiState) {
    val viewModel = fragment.viewModel
    val navigator = fragment.getNavigator() as AppNavigator
    val none = remember { DashboardActions<Any?>(null).also { it.getContent() } }
    val onCellClick = remember(fragment) { GridClickHandler(fragment) }
    val onBannerClick = remember(fragment) { BannerClickHandler(fragment) }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth().padding(4.dp)) {
            BackButton(onClick = { navigator.back() }, modifier = Modifier.align(Alignment.CenterStart))
            GlamText(viewState.categoriesSegment.title, Modifier.align(Alignment.Center), Color.White, FontWeight.Bold, 21.sp)
        }
        renderDashboardLayout(
            screen = viewState,
            cellSize = DpConverter.toDp(fragment.topOffset),
            getThumb = { url: Any?, _: Any? -> (url as? Cell)?.imageUri ?: url } as (String, String) -> String,
            onCellClick = onCellClick as (Cell) -> Unit,
            scrollToTop = none,
            onDailyShotsTagSelected = { tag: Tag ->
                // The subtag is set before the refresh event, so a refresh sees the new selection.
                viewState.selectedSubtag.value = tag
                viewState.refreshItems.value = Event(Unit)
            },
            openCoinsSaleBanner = {},
            onCreateButtonClicked = { navigator.navigate(FeedDestination.CreateStyleScreen.route) },
            onMagicHeaderClick = { tag -> tag.tags?.let { navigator.openMagicFullScreen(it) } },
            onRetryLoadDashboardClicked = viewModel::retryDashboard,
            onSaveCellClick = viewModel::onSaveCellClick as (Cell) -> Unit,
            isSavedCell = viewModel::isSavedCell as (Cell) -> Boolean,
            openBannerDeeplink = onBannerClick,
        )
    }
}
