// Stand-in: a frame timer's tick (a TimerTask) under the made-up name app.timing.FrameTickTask: while its holder's timer
// runs, each tick tells the holder's state machine (its first slot, a (Boolean) -> Unit or a bound reference) that it
// is running, on the main thread.
package app.timing

import android.os.Handler
import android.os.Looper
import app.util.MultiStateHolder
import java.util.TimerTask

class FrameTickTask(private val holder: MultiStateHolder, private val kind: Int) : TimerTask() {
    private val main = Handler(Looper.getMainLooper())

    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val machine = holder.primary as? Function1<Any?, Any?> ?: return
        main.post { machine(true) }
    }
}
