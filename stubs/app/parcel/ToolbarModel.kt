// Stands in for a serial executor's queued task (AndroidX's SerialExecutor task) under the made-up name
// app.parcel.ToolbarModel, as app.executor.SerialExecutor's mode 2 queues it (kind 19): the task runs, then the executor
// starts its next one, even when the task threw.
package app.parcel

import app.executor.SerialExecutor

class ToolbarModel(private val kind: Int, private val executor: SerialExecutor, private val task: Runnable) : Runnable {
    override fun run() {
        try {
            task.run()
        } finally {
            executor.scheduleNext()
        }
    }
}
