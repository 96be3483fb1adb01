/*
 * Function object that casts its argument according to kind and launches a ScreenLauncher job on
 * the scope. When that job ends, a DispatchLambda runs with the sheet state, both callbacks and
 * the cast argument.
 */
package app.feature.screens

import aiprofile.dialog.ScreenLauncher
import app.layout.DispatchLambda
import app.sheet.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches a job on [scope] for the received identity parameters and attaches a completion handler to it. */
class IdentityParamsAction(
    private val scope: CoroutineScope,
    private val state: SheetState,
    private val onStart: () -> Unit,
    private val onSelected: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(identityParameters: Any?) {
        // Kind 0 expects a SelectedRatesModifier and every other value expects a List; a
        // mismatched argument throws ClassCastException.
        when (kind) {
            0 -> {
                val identity = identityParameters as SelectedRatesModifier
                // The completion handler runs once the job finishes, whether it completes, fails
                // or is cancelled.
                scope.launch(block = ScreenLauncher(state, null, 2)).invokeOnCompletion(DispatchLambda(2, state, onStart, onSelected, identity)::invoke)
            }
            else -> {
                val identities = identityParameters as List<*>
                scope.launch(block = ScreenLauncher(state, null, 11)).invokeOnCompletion(DispatchLambda(5, state, onStart, onSelected, identities)::invoke)
            }
        }
    }

}
