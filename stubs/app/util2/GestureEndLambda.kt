// Stands in for foundation's end-of-press steps (TapGestureDetector's launched cancel and release, internal) under the
// made-up name app.util2.GestureEndLambda: kind 0 cancels the press (the gesture was cancelled), any other kind releases it.
package app.util2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GestureEndLambda(private val settler: ScrollSettler, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) settler.cancel() else settler.release()
    }
}
