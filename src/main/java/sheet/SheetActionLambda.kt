package sheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A bottom-sheet action of the AI-profile selection sheet (cyledex.AiProfileSelectionBottomSheetContent): the sheet
 * hides, then [onDone] runs. Kind 3 is the profile list's add entry, kind 4 the friends list's; both do the same.
 */
class SheetActionLambda(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDone: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDone.invoke() }
    }
}
