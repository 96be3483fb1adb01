// Stand-in: CameraX's Logger under the made-up name that the camera code uses: it writes to android.util.Log.
package logging

import android.util.Log

object CameraLog {
    @JvmStatic fun debug(tag: String, message: String) { Log.d(tag, message) }
    @JvmStatic fun error(tag: String, message: String) { Log.e(tag, message) }
}
