// Stands in for CameraX's CameraXExecutors under the made-up name app.core.Executors2: the main thread's executor.
package app.core

object Executors2 {
    @JvmStatic fun mainExecutor(): java.util.concurrent.Executor = ExecutorsCompat.mainThreadExecutor()
}
