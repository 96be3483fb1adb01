package chat

import app.domain.entities.ActionButton
import app.sheet.r6_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A button of the action details sheet (kind 0), as the sheets' save callbacks (IdentityParamsAction): the sheet is hidden;
 * unless that was cancelled, the sheet's host is told it closed ([onCancel]) and [onSelect] gets the button.
 */
class ActionButtonClickLambda(
    private val scope: CoroutineScope,
    private val sheetState: r6_2,
    private val onSelect: Function1<*, *>,
    private val button: ActionButton,
    private val onCancel: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { cause ->
            if (cause == null) {
                onCancel()
                (onSelect as (Any?) -> Any?)(button)
            }
        }
    }
}
