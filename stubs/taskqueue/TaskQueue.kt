// Stand-in: OkHttp's internal task queue (okhttp3.internal.concurrent.TaskQueue) under the made-up name that
// ConfigLambda uses: runs each named task in order on one thread.
package taskqueue

import java.util.concurrent.Executors

class TaskQueue {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "TaskQueue").apply { isDaemon = true } }

    companion object {
        @JvmStatic
        fun execute(queue: TaskQueue, name: String, block: () -> Any?) {
            queue.executor.execute { block() }
        }
    }
}
