/*
 * Renders a horizontal row of category chips and keeps the selected one in view. CategoryTags lays
 * out the screens in a LazyRow, draws a CategoryTag for each TagUiState entry and passes taps and
 * layout events to the optional callbacks. Each chip takes a bundled drawable from categoryIcons,
 * chosen by the file name in its image URL, or loads that URL remotely. An effect keyed on the
 * selection and hasMore scrolls to the selected entry when it is off screen.
 */
@file:JvmName("TagsKt")
package app.face.compose

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dashboard.state.TagUiState
import app.valbeza.R
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.ui.components.Cyan400
import app.ui.components.InterFonts
import coil.compose.rememberAsyncImagePainter

/**
 * Fades in a text label showing the given integer while selected is true, and fades it out when
 * selected turns false.
 */
@Composable
fun Badge(iconRes: Int, selected: Boolean) {
    AnimatedVisibility(
        visible = selected,
        modifier = Modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Text(text = iconRes.toString())
    }
}

@Composable
private fun CategoryTag(
    tagState: TagUiState,
    selected: Boolean,
    index: Int,
    enabled: Boolean,
    onSelect: () -> Unit,
    onContentSelected: (TagUiState) -> Unit
) {
    Box {
        // The click has no indication, so a tap shows no ripple, and the whole column is the tap
        // target.
        Column(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onSelect
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // onGloballyPositioned runs each time this pill's position is reported, so
            // onContentSelected can fire many times for the same tag, for instance while the row
            // scrolls.
            Row(
                modifier = Modifier
                    .onGloballyPositioned { onContentSelected(tagState) }
                    .background(
                        if (selected) Color.White else Color(0xFF2C2C2C),
                        RoundedCornerShape(20.dp)
                    )
                    .clip(RoundedCornerShape(20.dp))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val title = tagState.categoriesSegment.title
                val iconUrl = tagState.categoriesSegment.imageUrl
                val iconUrlPaths: List<String> = Uri.parse(iconUrl).pathSegments
                // For a path ending in /icons/category_pets.png, the last segment is
                // category_pets.png and the text before the first dot, category_pets, becomes the
                // lookup key.
                val iconName = iconUrlPaths.lastOrNull().orEmpty().substringBefore(".")
                // A name that is not in the map gives null here, which sends the chip to the
                // remote-image branch below.
                val iconRes = categoryIcons[iconName]

                // Bundled icon for known categories, otherwise the remote image
                val icon = iconRes?.let {
                    painterResource(it)
                } ?: run {
                    rememberAsyncImagePainter(iconUrl)
                }

                Icon(
                    painter = icon,
                    contentDescription = "icon",
                    modifier = Modifier.size(24.dp),
                    tint = if (selected) Cyan400 else Color.White
                )

                // A blank or missing title skips the text and both spacers, which leaves an
                // icon-only pill.
                if (!title.isNullOrBlank()) {
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = title,
                        color = if (selected) Cyan400 else Color(0xFFA7A5A6),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = InterFonts.family
                    )
                    Spacer(Modifier.width(6.dp))
                }

                // Badge shows the chip's list position, and its visibility follows the enabled
                // flag.
                Badge(iconRes = index, selected = enabled)
            }
        }
    }
}

@Composable
fun CategoryTags(
    screens: List<DashboardScreenUiState>,
    tagsScrollState: LazyListState,
    showSearch: Boolean,
    selectedScreen: DashboardScreenUiState,
    onSearchClicked: () -> Unit,
    onVisibleItemsChange: ((TagUiState) -> Unit)?,
    onCategorySelected: ((DashboardScreenUiState) -> Unit)?,
    hasMore: Boolean
) {
    // Holds the items currently visible in the row. derivedStateOf lets the effect below read the
    // latest layout without recomposing on each scroll, and the value is recreated only for a
    // different LazyListState.
    val layoutDirection = remember(tagsScrollState) {
        derivedStateOf { tagsScrollState.layoutInfo.visibleItemsInfo }
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = tagsScrollState,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Entries that are not TagUiState draw nothing but still take an index, so index matches
        // each screen's position in screens and in the row, which the scroll effect relies on.
        itemsIndexed(screens) { index, screen ->
            if (screen is TagUiState) {
                CategoryTag(
                    tagState = screen,
                    selected = screen == selectedScreen,
                    index = index,
                    enabled = false,
                    onSelect = { onCategorySelected?.invoke(screen) },
                    onContentSelected = { onVisibleItemsChange?.invoke(it) }
                )
            }
        }
    }
    // Bring the selected tag into view when it is not visible
    LaunchedEffect(selectedScreen, hasMore) {
        // Nothing scrolls while hasMore is false. indexOf gives -1 for an absent selection, and
        // the check rejects it. For example, index 7 with items 0 to 4 visible scrolls to 7, but
        // index 3 does not scroll.
        if (hasMore) {
            val index = screens.indexOf(selectedScreen)
            if (index >= 0 && layoutDirection.value.none { it.index == index }) {
                tagsScrollState.animateScrollToItem(index)
            }
        }
    }
}

/**
 * Keys are icon file names without their extension, as CategoryTag takes them from the image URL.
 */
val categoryIcons = mapOf(
    "category_beauty" to R.drawable.ic_tag_beauty,
    "category_clothes" to R.drawable.ic_tag_clothes,
    "category_discover" to R.drawable.ic_tag_discover,
    "category_kids" to R.drawable.ic_tag_kids,
    "category_makeup" to R.drawable.ic_tag_makeup,
    "category_memes" to R.drawable.ic_tag_ai_memes,
    "category_business" to R.drawable.ic_tag_business,
    "category_anime_temp" to R.drawable.ic_tag_anime,
    "category_pets" to R.drawable.ic_tag_pets,
    "category_new" to R.drawable.ic_tag_new,
    "category_photoshoots" to R.drawable.ic_tag_photoshoots,
    "category_videos" to R.drawable.ic_tag_ai_videos
)
