package app.coroutine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The web login screen's effect keyed on its state (ScreenComposableLambda kind 1, [kind] 2), with the context, the
 * result and back actions and the error state. Its body is nowhere in the tree (nothing shows that screen), so it
 * throws.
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
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("StateCoroutine kind $kind: no body in the tree")
    }
}
