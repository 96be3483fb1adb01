package app.channel

import android.util.Log

/**
 * Records a crash that the crash handler caught in the log, before its report is filed.
 */
object ChannelFactory {
    @JvmStatic
    fun record(e: Throwable) {
        Log.e("CrashReport", "Uncaught exception", e)
    }
}
