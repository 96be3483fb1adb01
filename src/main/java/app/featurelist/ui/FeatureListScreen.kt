package app.featurelist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.FeatureListItemsContent
import app.domain.entities.FeatureListItem
import app.valbeza.R

/**
 * The feature list (app.featurelist.ui.PaywallFragment's screen), as the pieces of it that the tree holds lay it out
 * (app.feature.screens.ScreenContentLambda's variant 9, FeatureListItemsContent's grid cells): 24 above a header row
 * (the back button, unless the list is shown as a bottom-menu item, then the search field), 24 below it, then the
 * features in a grid. The search field only opens search; the grid's two columns are a guess.
 */
@Composable
fun FeatureListScreen(
    items: List<FeatureListItem>,
    showedAsMenuItem: Boolean,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onItemClick: (FeatureListItem) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(24.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (!showedAsMenuItem) {
                IconButton(onClick = onBack, modifier = Modifier.size(48.dp)) {
                    FeatureListComposables.DefaultImageLambda.invoke(currentComposer, 0)
                }
                Spacer(Modifier.width(16.dp))
            }
            Box(
                Modifier.weight(1f).height(48.dp).clip(RoundedCornerShape(24.dp)).background(Color.White.copy(alpha = 0.1f))
                    .clickable(onClick = onSearch).padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(stringResource(R.string.search), color = Color.White.copy(alpha = 0.6f))
            }
        }
        Spacer(Modifier.height(24.dp))
        val cells = FeatureListItemsContent(items, { item: Any? -> onItemClick(item as FeatureListItem) }, null, 2)
        LazyVerticalGrid(
            GridCells.Fixed(2), Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(items.size) { index -> cells.invoke(this, index, currentComposer, 0) }
        }
    }
}
