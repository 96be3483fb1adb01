package results

import media.Coroutines

/** A view model's suspend call whose failure comes back as its Result (the merged view-model lambdas' SafeCall.run). */
object SafeCall {
    suspend fun <T> run(block: suspend () -> T): Result<T> = Coroutines.runSuspendCatching(block)
}
