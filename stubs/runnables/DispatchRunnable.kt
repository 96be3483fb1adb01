// Stand-in: WorkManager's start and stop steps (the launcher's start lambda, StopWorkRunnable) merged under the name a
// merged case uses: kind 13 starts the work of a token, any other kind stops the work of an id.
package runnables

import androidx.work.WorkInfo
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.StartStopToken
import workdispatch.WorkDispatcher

class DispatchRunnable(private val kind: Int, private val dispatcher: WorkDispatcher, private val target: Any) : Runnable {
    override fun run() {
        if (kind == 13) dispatcher.processor.startWork(target as StartStopToken)
        else dispatcher.processor.stopAndCancelWork((target as WorkGenerationalId).workSpecId, WorkInfo.STOP_REASON_UNKNOWN)
    }
}
