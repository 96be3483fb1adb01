package media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [Coroutines.runSuspendCatching] under the top-level names its callers import. */
suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> = Coroutines.runSuspendCatching(block)

suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> = Coroutines.runSuspendCatching(block)

/** Runs [block] on the IO dispatcher; a failure comes back in the Result. */
suspend fun <T> withIo(block: suspend () -> T): Result<T> =
    withContext(Dispatchers.IO) { Coroutines.runSuspendCatching(block) }
