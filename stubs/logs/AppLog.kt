// Stand-in: the help-desk SDK's error log, under the made-up name logs.AppLog, handing on to android.util.Log.
package logs

import android.util.Log

object AppLog {
    @JvmStatic fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
