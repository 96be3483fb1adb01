// Stands in for the push SDK's operation runner under the made-up names operations.OperationRunner/OperationResult
// (FeedActionLambda kind 9, one of its merged-in steps: an operation executed once, a throw turned into a failure
// that carries the retry schedule's next delay). Nothing in this build queues such operations.
package operations

/** An operation that can be executed, with the schedule of its retries. */
interface OperationRunner {
    val retrySchedule: RetrySchedule

    /** Executes the operation; [retrying] tells whether this is a retry. */
    suspend fun execute(retrying: Boolean): OperationResult
}

/** When a failed operation runs again. */
interface RetrySchedule {
    /** The delay before the next try, in milliseconds. */
    fun nextDelay(): Long
}

/** An operation's outcome. */
sealed class OperationResult {
    class Failure(val retryDelay: Long, val error: Throwable) : OperationResult()
}
