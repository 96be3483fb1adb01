package safety

import media.Coroutines

/** Runs a suspend block whose failure must not reach the caller: attempt hands back its Result, attemptQuietly drops it. */
object SafeCall {
    suspend fun <T> attempt(block: suspend () -> T): Result<T> = Coroutines.runSuspendCatching(block)

    suspend fun attemptQuietly(block: suspend () -> Any?) {
        Coroutines.runSuspendCatching(block)
    }
}
