package app.di.factories

import androidx.compose.material3.SheetState
import app.analytics.events.ProductInfo as SubscriptionPlanInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Generation selection callback.
 * Launches coroutine to hide the sheet, then invokes onSelect and onDismiss.
 */
class GenerationSelectHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onSelect: (SubscriptionPlanInfo) -> Unit,
    private val onDismiss: () -> Unit
) : (SubscriptionPlanInfo) -> Unit {

    /**
     * Invoked when a generation item is selected.
     */
    override fun invoke(generation: SubscriptionPlanInfo) {
        // Selection is reported before dismissal. Both run only after hiding ends, even if the
        // hide was cancelled.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onSelect(generation)
            onDismiss()
        }
    }
}
