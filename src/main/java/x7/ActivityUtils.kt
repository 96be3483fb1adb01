package x7

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.core.content.ContextCompat

/**
 * What the fragments ask of their host: the activity behind a context, and whether a permission is held; and the
 * small helpers that the recovered files reach under this name from other packages (aliases-runtime.txt): drawable
 * painters, the help desk's log and config copy, the app's version and version comparison.
 */
object ActivityUtils {
    /** The navigation bar's height in pixels, looked up once by MainActivity; 0 until then. */
    var navigationBarHeight: Int = 0

    /** The help desk's log settings, set by its install; the log lines below go to Android's log either way. */
    @JvmField
    var logSettings: Any? = null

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

    fun hasPermission(context: Context, permission: String): Boolean = isPermissionGranted(context, permission)

    @JvmStatic
    @Composable
    fun painter(id: Int): Painter = painterResource(id)

    /** The same painter with the composer passed by hand, as decompiled lambdas call it. */
    @JvmStatic
    @JvmName("painterWithComposer")
    fun painter(id: Int, composer: Composer, changed: Int): Painter = composehelp.value(composer) { painterResource(id) }

    @JvmStatic
    @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @JvmStatic
    @Composable
    fun drawablePainter(id: Int): Painter = painterResource(id)

    @JvmStatic
    fun logInfo(tag: String, message: String, e: Throwable?) {
        Log.i(tag, message, e)
    }

    @JvmStatic
    fun logMessage(tag: String, message: String, e: Throwable?) {
        Log.d(tag, message, e)
    }

    @JvmStatic
    fun log(tag: String, message: String, e: Throwable?) {
        Log.w(tag, message, e)
    }

    @JvmStatic
    fun logWarning(tag: String, message: String, e: Throwable?) {
        Log.w(tag, message, e)
    }

    @JvmStatic
    fun logError(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }

    @JvmStatic
    fun logException(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }

    /** A copy of the config that the caller may change; null gives an empty one. */
    @JvmStatic
    fun toConfigMap(config: Map<String, Any?>?): HashMap<String, Any?> = HashMap(config ?: emptyMap())

    /** The installed version name, null when the package manager doesn't know it. */
    @JvmStatic
    fun getAppVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Compares dotted versions part by part as numbers ("1.10" after "1.9"); a missing part counts as 0. */
    @JvmStatic
    fun compareVersions(first: String, second: String): Int {
        val a = first.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = second.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val c = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /** The analytics source of a paywall opened by [trigger] (app.paywall.paywallSourceOf), under the paywall files' names. */
    fun toPaywallSource(trigger: app.analytics.events.PaywallTrigger) = app.paywall.paywallSourceOf(trigger)

    fun triggerName(trigger: app.analytics.events.PaywallTrigger) = app.paywall.paywallSourceOf(trigger)

    fun pageSource(trigger: app.analytics.events.PaywallTrigger) = app.paywall.paywallSourceOf(trigger)
}
