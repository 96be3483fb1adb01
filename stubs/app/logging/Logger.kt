// Stand-in: Android's Log.e under the made-up logger name the chat's e2e marker calls.
package app.logging

import android.util.Log

object Logger {
    fun logError(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
