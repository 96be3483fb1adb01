// Stands in for foundation's launched press step (TapGestureDetector's onPress call, internal) under the made-up name
// presstasks.PressStartedTask: the press handler runs on the press scope at the down's position.
@file:Suppress("UNCHECKED_CAST")

package presstasks

import androidx.compose.ui.input.pointer.PointerInputChange
import app.util2.ScrollSettler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PressStartedTask(
    private val handler: Function3<Any?, Any?, Any?, Any?>,
    private val settler: ScrollSettler,
    private val change: PointerInputChange,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (handler as suspend (Any?, Any?) -> Any?)(settler, change.position)
    }
}
