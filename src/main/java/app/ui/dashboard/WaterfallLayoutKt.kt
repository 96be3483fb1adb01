/*
 * Shows a dashboard as a vertical staggered grid of paged items, with a horizontally scrolling row
 * of tag chips placed above the grid. WaterfallLayout collects the paging flow and the refresh
 * flag from the UI state and remembers the grid, subtag-row and empty-state holders. It hands
 * these and every callback to waterfallContent, which builds the grid's items. The single subtag
 * LazyListState goes both to the pinned Subtags row and into waterfallContent, so both use one
 * scroll position. Subtags draws an optional create button and then one chip per tag, and it
 * scrolls the selected chip into view.
 */
@file:JvmName("WaterfallLayoutKt")

package app.ui.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import app.domain.entities.Tag
import app.valbeza.R
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ub_2
import events.Trigger
import paging.EmptyPagingState
import theme.AppFonts.fontFamily as AppFontFamily
import theme.TagBackgroundColor
import theme.TagSelectedTextColor

@Composable
internal fun WaterfallLayout(
    uiState: DashboardScreenUiState,
    scrollToTop: Trigger,
    selectedTag: Tag?,
    topPadding: Float,
    onRetryLoadDashboardClicked: () -> Unit,
    openCoinsSaleBanner: () -> Unit,
    onDailyShotsTagSelected: (Tag) -> Unit,
    getThumb: (Any, Int) -> String?,
    onCellClick: (Any) -> Unit,
    onSaveCellClick: (Any) -> Unit,
    isSavedCell: (Any) -> Boolean,
    onCreateButtonClicked: () -> Unit,
    openBannerDeeplink: (String) -> Unit,
    headerContent: (@Composable () -> Unit)?,
) {
    // Starts at NONE and survives recomposition. It is passed as a mutable holder to
    // waterfallContent.
    val emptyState = remember { mutableStateOf(EmptyPagingState.NONE) }
    val gridState = rememberLazyStaggeredGridState()
    // Remembered here, not inside Subtags, so that the pinned row and the row built by
    // waterfallContent share one state.
    val subtagsState = rememberLazyListState()
    // Turns the paging flow into LazyPagingItems, which are read by both the grid content and the
    // call below the grid.
    val items = uiState.items.collectAsLazyPagingItems()
    // Read through a delegate, so each new refresh value recomposes this function.
    val refresh by uiState.refreshItems.collectAsState()

    Column {
        // Once the grid has scrolled past its first items, the subtags are pinned above it
        if (gridState.firstVisibleItemIndex > 1) {
            // Reading firstVisibleItemIndex during composition recomposes this function as the
            // grid scrolls. For example, the row appears when index 2 is the first visible item
            // and is gone again at index 1.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
            ) {
                Spacer(Modifier.height(4.dp))

                val subtags = uiState.subtags

                // When subtags is null, only the 4dp spacer is drawn above the grid.
                subtags?.let { tags ->
                    Subtags(
                        tags = tags,
                        showCreateButton = uiState.showCreateButton,
                        state = subtagsState,
                        selectedTag = selectedTag,
                        onTagSelected = onDailyShotsTagSelected,
                        onCreateButtonClicked = onCreateButtonClicked,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }
            }
        }

        LazyVerticalStaggeredGrid(
            columns = y1.y_2(),
            state = gridState,
            verticalItemSpacing = 4.dp
        ) {
            // The arguments are positional, so their order must match waterfallContent's parameter
            // list exactly, up to topPadding as the last one.
            waterfallContent(
                headerContent,
                items,
                uiState,
                subtagsState,
                onDailyShotsTagSelected,
                onCreateButtonClicked,
                emptyState,
                selectedTag,
                onCellClick,
                onSaveCellClick,
                getThumb,
                isSavedCell,
                openBannerDeeplink,
                openCoinsSaleBanner,
                onRetryLoadDashboardClicked,
                topPadding
            )
        }

        // The empty lambda is wrapped in remember so that the same instance is passed on every
        // recomposition.
        tb_2.a(ub_2.c(gridState), scrollToTop, refresh, items, remember { {} })
    }
}

@Composable
internal fun Subtags(
    tags: List<Tag>,
    showCreateButton: Boolean,
    state: LazyListState,
    selectedTag: Tag?,
    onTagSelected: (Tag) -> Unit,
    onCreateButtonClicked: () -> Unit,
    modifier: Modifier,
) {
    // Keyed on state, so a different LazyListState rebuilds the derived value. The effect below
    // reads it without being restarted by scrolling.
    val visibleItems = remember(state) { derivedStateOf { state.layoutInfo.visibleItemsInfo } }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When shown, the create button takes index 0 and moves every tag one index to the right.
        if (showCreateButton) {
            item { CreateButton(onCreateButtonClicked) }
        }
        items(tags) { tag ->
            Tag(tag, tag == selectedTag, onTagSelected)
        }
    }

    // Brings the selected tag into view when it is not visible
    LaunchedEffect(selectedTag) {
        // indexOf compares with equals, so a null selectedTag or a tag that is not in the list
        // gives -1.
        val tagIndex = tags.indexOf(selectedTag)
        // Example with tags [A, B, C] and C selected: tagIndex is 2, which becomes row index 3
        // with the create button and stays 2 without it. A value of -1 is left unchanged so that
        // it still means not found.
        val index = if (tagIndex >= 0 && showCreateButton) tagIndex + 1 else tagIndex
        // The effect is keyed only on selectedTag, so changes to tags or to showCreateButton alone
        // do not run this check again.
        if (index >= 0 && visibleItems.value.none { it.index == index }) {
            state.animateScrollToItem(index)
        }
    }
}

@Composable
private fun CreateButton(onClick: () -> Unit) {
    // The gradient is painted before the padding, so it fills the whole pill. Because padding
    // comes before clip and clickable, only the content inside the padding reacts to taps.
    Row(
        modifier = Modifier
            .background(
                Brush.linearGradient(listOf(Color(0xFFFF007A), Color(0xFFFF6969))),
                RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services describe the button only
        // by its text label.
        Icon(
            c0_2.a(),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.White
        )
        // A 1dp gap separates the icon from the label.
        Spacer(Modifier.width(1.dp))
        Text(
            text = stringResource(R.string.create),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = q4.s_2.Y,
            fontFamily = AppFontFamily
        )
    }
}

@Composable
private fun Tag(tag: Tag, selected: Boolean, onClick: (Tag) -> Unit) {
    // A selected chip uses a white background with TagSelectedTextColor text, and an unselected
    // chip uses TagBackgroundColor with white text. Here clickable comes before padding, so the
    // whole pill reacts to taps, and indication is null, so no ripple is shown.
    Row(
        modifier = Modifier
            .background(
                if (selected) Color.White else TagBackgroundColor,
                RoundedCornerShape(20.dp)
            )
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick(tag) }
            )
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text size, weight and font family are the same as the create button's label.
        Text(
            text = tag.title,
            color = if (selected) TagSelectedTextColor else Color.White,
            fontSize = 12.sp,
            fontWeight = q4.s_2.Y,
            fontFamily = AppFontFamily
        )
    }
}

/** The subtags' create button as the decompiled Subtags lambda restarts it (magic.SubtagItems). */
@Composable
internal fun SubtagCreateButton(onClick: () -> Unit) = CreateButton(onClick)
