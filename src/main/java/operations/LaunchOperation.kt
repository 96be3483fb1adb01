package operations

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Runs [block] in a new child of the calling coroutine and returns at once with its job: [onStart]
 * runs first, then [onSuccess] when the block returns or [onError] when it throws. A cancellation is
 * passed on, not reported.
 */
suspend fun launchOperation(
    block: suspend () -> Any?,
    onStart: (() -> Unit)?,
    onSuccess: (() -> Unit)?,
    onError: ((Throwable) -> Unit)?,
): Job = CoroutineScope(coroutineContext).launch {
    onStart?.invoke()
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError?.invoke(e)
        return@launch
    }
    onSuccess?.invoke()
}
