// The app's own magic-cell composable kept under the short name its callers import (mlkit_vision_face_bundled.fa_2.b),
// with the composer passed by hand: the cell's image (its thumbnail from [thumb] at the cell's width, else its own
// image), a tap, a long press, a check mark while [selected], and the action button at its corner when [showAction].
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import composehelp.call
import dashboard.DashboardCell

object fa_2 {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun b(
        cell: DashboardCell, enabled: Boolean, showAction: Boolean, selected: Boolean, onClick: Function0<*>?,
        onLongClick: Function0<*>?, onAction: Function0<*>?, thumb: Function2<*, *, *>?, modifier: Modifier?,
        composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        BoxWithConstraints(
            (modifier ?: Modifier).aspectRatio(0.75f).clip(RoundedCornerShape(12.dp)).background(Color(0xFF262626))
                .combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it() } }, onClick = { onClick?.invoke() }),
        ) {
            val width = with(LocalDensity.current) { maxWidth.roundToPx() }
            @Suppress("UNCHECKED_CAST")
            val image = (thumb as ((Any?, Any?) -> Any?)?)?.invoke(cell, width) ?: cell.imageUri
            AsyncImage(model = image, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
            if (selected) {
                Icon(Icons.Filled.CheckCircle, null, Modifier.align(Alignment.TopStart).padding(6.dp), tint = Color.White)
            }
            if (showAction) {
                IconButton(onClick = { onAction?.invoke() }, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(Icons.Filled.MoreVert, null, tint = Color.White)
                }
            }
        }
    }

    /** A cell's picture alone (app.data.flow.ComposableSwitchLambda's restart): its image, cropped into [modifier]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun a(cell: DashboardCell, modifier: Modifier) {
        AsyncImage(model = cell.imageUri, contentDescription = null, contentScale = ContentScale.Crop, modifier = modifier)
    }

    /**
     * A large tile (app.ui.dashboard.GridItemsContent's app.home.items.LargeTileCells row): its one cell drawn as [b]
     * across the row's width, the tile's item handed to [onClick] (the screen's tap, MagicEventHandler kind 0), its cell
     * to [onLongClick] and [onAction].
     */
    @JvmStatic
    fun e(
        tile: app.home.items.LargeTileCells, onClick: (DashboardCell) -> Unit, onLongClick: (DashboardCell) -> Unit,
        onAction: (DashboardCell) -> Unit, thumb: Function2<*, *, *>?, composer: Composer,
    ) {
        val cell = tile.item.dashboardCell
        @Suppress("UNCHECKED_CAST")
        b(cell, true, true, false, { (onClick as (Any) -> Unit)(tile.item) }, { onLongClick(cell) }, { onAction(cell) }, thumb,
            Modifier.padding(8.dp), composer, 0, 0)
    }

    /**
     * A category's row of cells (app.ui.dashboard.GridItemsContent's app.home.items.Cells row; app.feature.screens'
     * ScreenContentLambda kind 7 restarts it): each cell drawn as [b] at a fixed width, scrolling sideways, its item
     * handed to [onClick], its cell to [onLongClick] and [onAction].
     */
    @JvmStatic
    fun c(
        cells: app.home.items.Cells, onClick: (DashboardCell) -> Unit, onLongClick: (DashboardCell) -> Unit,
        onAction: (DashboardCell) -> Unit, thumb: Function2<*, *, *>?, composer: Composer,
    ) = call(composer) {
        LazyRow {
            items(cells.items.size) { index ->
                val item = cells.items[index]
                @Suppress("UNCHECKED_CAST")
                b(item.dashboardCell, true, true, false, { (onClick as (Any) -> Unit)(item) }, { onLongClick(item.dashboardCell) },
                    { onAction(item.dashboardCell) }, thumb, Modifier.padding(4.dp).width(140.dp), currentComposer, 0, 0)
            }
        }
    }
}
