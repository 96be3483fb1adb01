package app.media

import media.RetryFlows
import kotlinx.coroutines.CoroutineScope

internal class MediaLoadSuspendLambda(
    private val initialDelay: Long,
    private val maxAttempts: Int,
    private val periodMs: Long,
    private val action: suspend () -> Unit,
    private val onAttemptStarted: () -> Unit,
    private val onSuccess: () -> Unit,
    private val onAttemptFailed: (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused. Delays and attempt counts are passed straight to retryWithTimeout,
        // and each failure goes to onAttemptFailed.
        RetryFlows.retryWithTimeout(initialDelay, maxAttempts, periodMs, action, onAttemptStarted, onSuccess) { error ->
            onAttemptFailed(error)
        }
    }
}
