package reward

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The daily-bonus sheet's button (ComposableSwitchLambda's variant 3): the sheet hides, then [onDismiss] and [onAction] run. */
class SheetActionLambda(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: Function0<*>,
    private val onAction: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onDismiss.invoke()
            onAction.invoke()
        }
    }
}
