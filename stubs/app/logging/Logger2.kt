// Stand-in: CameraX's Logger (its calls to android.util.Log by level, and whether a tag logs at a level) under the
// made-up name app.logging.Logger2.
package app.logging

import android.util.Log

object Logger2 {
    @JvmStatic fun isEnabled(level: Int, tag: String): Boolean = Log.isLoggable(tag.take(23), level)

    @JvmStatic fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
