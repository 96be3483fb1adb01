// Stand-in: Android's Log.e under the made-up logger name the chat's e2e marker calls.
package app.logging

import android.util.Log

object Logger {
    fun logError(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}

/** CameraX's Logger (debug and error lines) under the made-up name app.logging.Logger2. */
object Logger2 {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun isEnabled(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)
}
