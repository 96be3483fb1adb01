// Stand-in: Media3's Log and Util.SDK_INT under the made-up names util.LogUtil and util.Platform.
package util

object LogUtil {
    @JvmStatic fun error(tag: String, message: String, error: Throwable?) = androidx.media3.common.util.Log.e(tag, message, error)
}

object Platform {
    @JvmStatic val sdkInt: Int get() = android.os.Build.VERSION.SDK_INT
}
