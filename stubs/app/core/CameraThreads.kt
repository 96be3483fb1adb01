// Stand-ins: CameraX's Threads and CameraXExecutors under made-up names in app.core (main-thread checks and the main
// thread's executor).
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ThreadCheck {
    @JvmStatic
    fun checkMainThread() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }

    @JvmStatic
    fun runOnMainThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else Handler(Looper.getMainLooper()).post(task)
    }
}

object ExecutorsCompat {
    private val main = Executor { ThreadCheck.runOnMainThread(it) }

    @JvmStatic
    fun mainThreadExecutor(): Executor = main
}
