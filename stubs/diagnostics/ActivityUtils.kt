// Stand-in: the help-desk SDK's logger under the made-up name that the login checks use; it hands on to Android's log.
package diagnostics

import android.util.Log

object ActivityUtils {
    @JvmStatic
    fun log(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }
}
