// Stand-in for the OneSignal push SDK (com.onesignal), served but not usable here: started, it calls its own
// servers at once. This one keeps the app id it is started with and the log level, and sends nothing; push
// messages reach the app through its Firebase MessagingService.
package com.onesignal

import android.content.Context
import com.onesignal.debug.LogLevel

object OneSignal {
    object Debug {
        @JvmStatic var logLevel: LogLevel = LogLevel.WARN
    }

    @Volatile var appId: String? = null
        private set

    val isInitialized: Boolean get() = appId != null

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
    }

    /** The app's own id for its user, that push messages are addressed to. */
    @Volatile var externalId: String? = null
        private set

    @JvmStatic
    fun login(externalId: String) {
        this.externalId = externalId
    }

    /** Push permission. No system prompt can be shown here: the answer is the permission last recorded. */
    object Notifications {
        @JvmStatic var permission: Boolean = false

        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = permission
    }
}
