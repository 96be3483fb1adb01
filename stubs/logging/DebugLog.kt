// Stand-in: the help-desk SDK's debug log, under the made-up name logging.DebugLog, handing on to android.util.Log.
package logging

import android.util.Log

object DebugLog {
    @JvmStatic fun debug(tag: String, message: String, error: Throwable?) {
        Log.d(tag, message, error)
    }

    @JvmStatic fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
