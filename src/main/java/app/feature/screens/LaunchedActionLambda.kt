package app.feature.screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A sheet's launched effect (kind 0: the rate modifiers sheet reports that it was shown by calling [action]). */
class LaunchedActionLambda(
    private val action: Function0<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> action()
            else -> throw IllegalStateException("no kind $kind")
        }
    }
}
