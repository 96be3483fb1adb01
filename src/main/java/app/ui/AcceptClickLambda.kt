package app.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The invited-profiles sheet's accept button ([kind] 0, the only one): hands the choice on with [onConfirm], then
 * hides the sheet and, once it is hidden, dismisses it.
 */
class AcceptClickLambda(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        scope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) onDismiss() }
    }
}
