// Stand-in: the crash reporter's logger (Crashlytics' own, tag "FirebaseCrashlytics") under the made-up name
// app.rollouts.ReportLogger that app/crash2/MultiModeHandler.kt logs a sent report through. As the tree's own
// inlined logging does, debug is written only when the tag is loggable at DEBUG, and a warning always.
package app.rollouts

import android.util.Log

class ReportLogger(val tag: String) {

    fun debug(message: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null)
        }
    }

    fun warning(message: String, e: Throwable?) {
        Log.w(tag, message, e)
    }

    companion object {
        @JvmField
        val DEFAULT = ReportLogger("FirebaseCrashlytics")
    }
}
