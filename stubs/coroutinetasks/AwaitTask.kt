// Stand-in: kotlinx-coroutines-play-services' Task.await() under the made-up name that the decompiled code uses.
package coroutinetasks

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the task completes: its result, or its failure thrown (a cancelled task cancels the caller). */
suspend fun <T> Task<T>.awaitTask(): T {
    if (isComplete) return result(this)
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener({ it.run() }) { task ->
            runCatching { result(task) }.fold(continuation::resume) {
                if (task.isCanceled) continuation.cancel(it) else continuation.resumeWithException(it)
            }
        }
    }
}

private fun <T> result(task: Task<T>): T {
    if (task.isCanceled) throw java.util.concurrent.CancellationException("Task $task was cancelled.")
    task.exception?.let { throw it }
    return task.result
}
