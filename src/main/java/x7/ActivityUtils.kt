package x7

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** What the fragments ask of their host: the activity behind a context, and whether a permission is held. */
object ActivityUtils {
    /** The navigation bar's height in pixels, looked up once by MainActivity; 0 until then. */
    var navigationBarHeight: Int = 0

    /** Unwraps context wrappers until an Activity; null when there is none. */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
