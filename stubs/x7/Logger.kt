// Stand-in: the help-desk SDK's logger under the made-up name x7.Logger, handing on to android.util.Log.
package x7

import android.util.Log

object Logger {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
