package media

import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a remote-config read until it succeeds: each failure is handed to the error action, then
 * the read runs again after a pause that doubles up to a minute. Cancellation stops it.
 */
object RetryFlows {
    suspend fun retry(action: suspend () -> Any?, onError: suspend (Throwable) -> Unit) {
        var pause = 5_000L
        while (true) {
            try {
                action()
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
            delay(pause)
            pause = (pause * 2).coerceAtMost(60_000L)
        }
    }

    suspend fun runWithRetry(emitAction: suspend () -> Any?, onErrorAction: suspend (Throwable) -> Unit) =
        retry(emitAction, onErrorAction)
}
