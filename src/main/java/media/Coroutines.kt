package media

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * runCatching for suspending work: a failure comes back as Result.failure, but a cancellation is
 * thrown on so that the caller's coroutine still stops. The other names are the same call under
 * the names its callers use.
 */
object Coroutines {
    @JvmStatic
    suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    @JvmStatic
    suspend fun <T> runCatching(block: suspend () -> T): Result<T> = runSuspendCatching(block)

    @JvmStatic
    suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> = runSuspendCatching(block)

    @JvmStatic
    suspend fun <T> runSuspend(block: suspend () -> T): Result<T> = runSuspendCatching(block)

    @JvmStatic
    suspend fun <T> catching(block: suspend () -> T): Result<T> = runSuspendCatching(block)

    @JvmStatic
    suspend fun <T> resultOf(block: suspend () -> T): Result<T> = runSuspendCatching(block)

    /** The outcome is dropped: a failure ends the block and nothing more. */
    @JvmStatic
    suspend fun runSafely(block: suspend () -> Any?) {
        runSuspendCatching(block)
    }

    @JvmStatic
    suspend fun safely(block: suspend () -> Any?) {
        runSuspendCatching(block)
    }

    /**
     * For a hand-written state machine: starts runSuspendCatching(block) on the machine as its
     * continuation and gives its Result, or COROUTINE_SUSPENDED if it suspended.
     */
    @JvmStatic
    fun runCollecting(block: suspend () -> Any?, completion: Continuation<Any?>): Any? =
        (suspend { runSuspendCatching(block) }).startCoroutineUninterceptedOrReturn(completion)
}
