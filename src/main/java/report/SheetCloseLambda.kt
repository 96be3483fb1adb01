package report

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The report sheet's close (ComposableSwitchLambda's variant 2): the sheet hides, then [onDismiss] runs. */
class SheetCloseLambda(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss.invoke() }
    }
}
