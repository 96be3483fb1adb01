// The community feed screen (valbetor.ScreenContentLambda, the community fragment's content) under the short name its
// content lambda calls, the composer by hand: the feed's pages as tabs ([uiState]'s page configurations, [selectedPage]
// selected, a tap handed to [onPageSelected]) and the selected page's cells (its paged items, found in [pagingItems]
// by the page, its id or its position) in two columns: a tap on a cell goes to [onCellClick], its save mark (filled
// while [isSavedCell]) to [onSaveCellClick]. Cells show placeholder art: what a cell's image is isn't shown here.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.feed.CommunityUiState
import composehelp.call

object p9_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        uiState: CommunityUiState, selectedPage: Int, onPageSelected: Function1<Any?, *>, savedCells: Map<*, *>,
        pagingItems: Map<*, *>, onCellClick: Function1<Any?, *>, onSaveCellClick: Function1<Any?, *>,
        isSavedCell: Function1<Any?, *>, blurHashLoader: Function2<Any?, Any?, *>, composer: Composer, changed: Int,
    ) = call(composer) {
        val pages = uiState.communityFeedPagesConfiguration
        val page = pages.getOrNull(selectedPage)
        val cells = (pagingItems[page] ?: pagingItems[page?.id] ?: pagingItems.values.elementAtOrNull(selectedPage)) as? LazyPagingItems<*>
        Column(Modifier.fillMaxSize()) {
            if (pages.size > 1) {
                TabRow(selectedPage.coerceIn(0, pages.size - 1)) {
                    pages.forEachIndexed { index, it ->
                        Tab(index == selectedPage, { onPageSelected(index) }, text = { Text(it.fallbackTitle) })
                    }
                }
            }
            if (cells != null) {
                LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    items(cells.itemCount) { index ->
                        val cell = cells[index]
                        Box(Modifier.aspectRatio(1f).background(Color.DarkGray).clickable { onCellClick(cell) }) {
                            glamText(
                                if (isSavedCell(cell) == true) "★" else "☆",
                                Modifier.align(Alignment.TopEnd).clickable { onSaveCellClick(cell) }.padding(8.dp),
                                color = Color.White,
                            )
                        }
                    }
                }
            }
        }
    }
}
