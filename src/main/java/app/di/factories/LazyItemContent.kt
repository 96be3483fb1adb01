package app.di.factories

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.components.generationApiItem as GenerationApiCell
import app.analytics.events.ProductInfo as SubscriptionPlanInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Composes a generation item cell.
 *
 * Steps:
 * 1. Computes selection state: selected == item
 * 2. Creates modifier with vertical padding
 * 3. Calls the generation cell composable with a remembered selection callback
 */
@Composable
fun LazyItemContent(
    item: SubscriptionPlanInfo,
    selected: SubscriptionPlanInfo?,
    scope: CoroutineScope,
    sheetState: SheetState,
    onSelect: (SubscriptionPlanInfo) -> Unit,
    onDismiss: () -> Unit
) {
    val modifier = Modifier.padding(vertical = 8.dp)
    // This uses equals, not identity. A null selection leaves every cell unselected.
    val isSelected = selected == item
    // Item is not a key because the handler receives the item when called. The cell therefore
    // keeps one callback instance across recompositions while the keys stay unchanged.
    val callback = remember(scope, sheetState, onSelect, onDismiss) {
        GenerationSelectHandler(scope, sheetState, onSelect, onDismiss)
    }

    GenerationApiCell(modifier, isSelected, callback, item)
}
