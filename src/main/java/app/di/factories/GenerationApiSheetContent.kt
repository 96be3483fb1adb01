/*
 * Draws the generation API bottom sheet: a full-width header with a close button pinned to the
 * start and the title centred over it, then a horizontally padded lazy list whose rows come from
 * LazyListBuilder. Selecting a row goes through GenerationSelectHandler, which hides the sheet and
 * then calls onSelect and onDismiss. The close button calls onClose directly without hiding the
 * sheet first.
 */
package app.di.factories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CloseButtonBackground
import analytics.AppText
import app.analytics.events.ProductInfo as SubscriptionPlanInfo
import kotlinx.coroutines.CoroutineScope
import app.install.AppLazyColumn

/**
 * Content of the generation API selection bottom sheet:
 * a header with close button and title, followed by the list of items.
 */
@Composable
fun ColumnScope.GenerationApiSheetContent(
    items: List<SubscriptionPlanInfo>,
    selected: SubscriptionPlanInfo?,
    scope: CoroutineScope,
    sheetState: SheetState,
    onSelect: (SubscriptionPlanInfo) -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    title: String
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.CenterStart),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = CloseButtonBackground,
                contentColor = Color.White
            )
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        AppText(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 21.sp
        )
    }
    // Keyed on every value the builder captures, so the list content is rebuilt only when the
    // items, selection, scope, sheet state or either callback changes; title and onClose are not
    // captured and are not keys.
    val builder = remember(items, selected, scope, sheetState, onSelect, onDismiss) {
        LazyListBuilder(items, selected, scope, sheetState, onSelect, onDismiss)
    }
    AppLazyColumn(Modifier.padding(horizontal = 16.dp), content = builder)
}
