// Stand-in: Play services' task executors (TaskExecutors) under the made-up name that the decompiled code uses.
package taskimpl

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object TaskExecutor {
    /** The main thread, where a task's listeners run unless told otherwise. */
    @JvmField
    val DEFAULT: Executor = TaskExecutors.MAIN_THREAD
}
