package app.coroutine

import androidx.compose.runtime.MutableState
import auth.RequestSucceeded
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.loading.SuccessState

/**
 * The e-mail sign-in screen's effect keyed on its state (ScreenComposableLambda kind 1, [kind] 2), with the context, the
 * result and back actions and the error state: a failed sign-in goes into the error state (its dialog shows it), a
 * signed-in account calls the result action. Its body is nowhere in the tree; it is written from that caller.
 */
class StateCoroutine(
    private val state: Any?,
    private val context: Any?,
    private val onResult: Any?,
    private val onBack: Any?,
    private val errorState: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 2) { "StateCoroutine kind $kind: no body in the tree" }
        when (state) {
            is SuccessState -> (errorState as MutableState<Any?>).value = state
            RequestSucceeded -> (onResult as () -> Unit)()
        }
    }
}
