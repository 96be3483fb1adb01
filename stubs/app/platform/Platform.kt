// Stand-in: Media3's Util.SDK_INT under the made-up name app.platform.Platform.
package app.platform

import android.os.Build

object Platform {
    @JvmStatic
    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
