// Stands in for a serial executor's queued task (AndroidX's SerialExecutor task) under the made-up name
// app.coroutine.AuthorizationRepository, as app.executor.SerialExecutor's mode 1 queues it (kind 7): the task runs, then
// the executor starts its next one, even when the task threw.
package app.coroutine

import app.executor.SerialExecutor

class AuthorizationRepository(private val kind: Int, private val task: Runnable, private val executor: SerialExecutor) : Runnable {
    override fun run() {
        try {
            task.run()
        } finally {
            executor.scheduleNext()
        }
    }
}
