/*
 * Supplies lazy list content that emits one row per item in list order, each drawn by
 * LazyItemContent with the shared selection, sheet state and callbacks.
 */
package app.di.factories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import app.analytics.events.ProductInfo as SubscriptionPlanInfo
import kotlinx.coroutines.CoroutineScope

/**
 * LazyListScope content: adds one generation cell per item.
 */
class LazyListBuilder(
    private val items: List<SubscriptionPlanInfo>,
    private val selected: SubscriptionPlanInfo?,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onSelect: (SubscriptionPlanInfo) -> Unit,
    private val onDismiss: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The parameter named scope shadows the CoroutineScope field, so the field is reached
        // through the qualified this.
        scope.items(items) { item ->
            LazyItemContent(item, selected, this@LazyListBuilder.scope, sheetState, onSelect, onDismiss)
        }
    }
}
