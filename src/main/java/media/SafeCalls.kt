package media

/**
 * Runs [block] and gives its outcome: Success with what it returned, Empty when that is null, or
 * Failure with what it threw (cancellation is passed on, through Coroutines.runSuspendCatching).
 */
suspend fun safeCall(block: suspend () -> Any?): Outcome =
    Coroutines.runSuspendCatching(block).fold({ if (it == null) Empty else Success(it) }, { Failure(it) })
