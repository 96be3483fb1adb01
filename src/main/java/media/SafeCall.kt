package media

/** Coroutines.runSuspendCatching under the name that AiProfileRepository calls. */
object SafeCall {
    @JvmStatic
    suspend fun <T> execute(block: suspend () -> T): Result<T> = Coroutines.runSuspendCatching(block)
}
