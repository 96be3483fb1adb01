// Stand-in for the OneSignal push SDK's Android helpers (com.onesignal.common); see com/onesignal/OneSignal.kt.
// a(context) is the app's version name, null when the package manager has none.
package com.onesignal.common

import android.content.Context

object AndroidUtils {
    @JvmStatic
    fun a(context: Context): String? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
}
