package actions

import app.sheet.r6_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A sheet button that leaves the sheet (kind 2: the login sheet's "continue with email"): the sheet is hidden, and
 * unless the hide was cancelled, the sheet is dismissed and [onAction] runs (the e-mail login screen opens).
 */
class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: r6_2,
    private val onDismiss: Function0<*>,
    private val onAction: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        check(kind == 2) { "no kind $kind" }
        scope.launch { sheetState.hide() }.invokeOnCompletion { cause ->
            if (cause == null) {
                onDismiss()
                onAction()
            }
        }
    }
}
