package app.di.factories

import androidx.compose.material3.SheetState
import app.analytics.events.AIProfile
import app.analytics.events.ProductInfo as SubscriptionPlanInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tool / AI profile selection callback.
 * Launches coroutine to hide the sheet, then invokes the selection callback.
 */
class ToolSelectionHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val callback: (Any) -> Unit,
    private val kind: Int
) : (Any) -> Unit {

    /**
     * Invoked with the selected tool or AI profile.
     */
    override fun invoke(item: Any) {
        // Kind 0 expects a SubscriptionPlanInfo and any other kind expects an AIProfile. A
        // mismatched item throws before the sheet starts hiding.
        when (kind) {
            // Tool selection
            0 -> {
                val tool = item as SubscriptionPlanInfo
                // The callback runs once hiding ends, including on cancellation. No dismiss
                // callback is called here.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    callback(tool)
                }
            }
            // AI profile selection
            else -> {
                val aiProfile = item as AIProfile
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    callback(aiProfile)
                }
            }
        }
    }
}
