// Stand-in: the help-desk SDK's executor on a looper's thread, under the made-up names mainthread.HandlerFactory
// and ThreadExecutor.
package mainthread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class ThreadExecutor(@JvmField val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

object HandlerFactory {
    @JvmStatic fun forLooper(looper: Looper): ThreadExecutor = ThreadExecutor(Handler(looper))
}
