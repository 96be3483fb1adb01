// Stand-in: WorkManager's work launcher (androidx.work.impl.WorkLauncherImpl) as a merged case calls it: the processor
// that starts and stops work, and the executor that those steps run on.
package workdispatch

import androidx.work.impl.Processor
import java.util.concurrent.Executor

class WorkDispatcher(val processor: Processor, private val executor: Executor) {
    fun executor(): Executor = executor
}
