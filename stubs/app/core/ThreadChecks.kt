// Stands in for CameraX's Threads.checkMainThread under the made-up name app.core.ThreadChecks (see ThreadCheck).
package app.core

object ThreadChecks {
    @JvmStatic fun assertMainThread() = ThreadCheck.checkMainThread()
}
