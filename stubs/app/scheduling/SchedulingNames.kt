// Stand-ins under made-up names in app.scheduling: a holder of a scheduled executor, and a timeout step that marks
// its holder timed out (its second slot, an AtomicBoolean) and fails its callback.
package app.scheduling

import app.futures.ResultCallback
import app.util.MultiStateHolder
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

class CaptureScheduler(@JvmField val scheduler: ScheduledExecutorService)

class TimeoutRunnable(private val holder: MultiStateHolder, private val kind: Int) : Runnable {
    override fun run() {
        if ((holder.secondary as AtomicBoolean).compareAndSet(false, true)) {
            (holder.tertiary as? ResultCallback)?.onFailure(TimeoutException("Timed out"))
        }
    }
}
