package media

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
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

    /**
     * Runs a warm-up task: onStart first, then up to [attempts] tries of [timeoutMillis] each with
     * [pauseMillis] between them; onSuccess after the first that completes, else onError with the
     * last failure.
     */
    suspend fun retryWithTimeout(
        timeoutMillis: Long, attempts: Int, pauseMillis: Long, task: suspend () -> Unit,
        onStart: () -> Unit, onSuccess: () -> Unit, onError: suspend (Throwable) -> Any?
    ) {
        onStart()
        var last: Throwable? = null
        repeat(attempts) { attempt ->
            if (attempt > 0) delay(pauseMillis)
            try {
                withTimeout(timeoutMillis) { task() }
                onSuccess()
                return
            } catch (e: CancellationException) {
                if (e is kotlinx.coroutines.TimeoutCancellationException) last = e else throw e
            } catch (e: Throwable) {
                last = e
            }
        }
        last?.let { onError(it) }
    }
}
