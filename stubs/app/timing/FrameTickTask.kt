// Stand-in: a frame timer's tick (a TimerTask that ticks its holder's clock, the holder's first slot) under the made-up
// name app.timing.FrameTickTask.
package app.timing

import app.util.MultiStateHolder
import java.util.TimerTask

class FrameTickTask(private val holder: MultiStateHolder, private val kind: Int) : TimerTask() {
    override fun run() {
        (holder.primary as? Runnable)?.run()
    }
}
