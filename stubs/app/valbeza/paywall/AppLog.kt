// Stands in for CameraX's Logger under the made-up name app.valbeza.paywall.AppLog, handing on to android.util.Log.
package app.valbeza.paywall

import android.util.Log

object AppLog {
    @JvmStatic fun error(tag: String, message: String) { Log.e(tag, message) }
    @JvmStatic fun debug(tag: String, message: String) { Log.d(tag, message) }
}
