// Stand-in for the paywall SDK's UI log helper (com.selnodex.ui.internal.utils), which no registry serves: a message
// is built and written only when the SDK's log level lets its level through.
package com.selnodex.ui.internal.utils

import android.util.Log
import com.selnodex.Selnodex
import com.selnodex.utils.SelnodexLogLevel

object UtilsKt {
    @JvmStatic fun a(level: SelnodexLogLevel, message: Function0<*>) {
        if (level == SelnodexLogLevel.NONE || level.ordinal > Selnodex.logLevel.ordinal) return
        Log.println(if (level == SelnodexLogLevel.ERROR) Log.ERROR else Log.INFO, "SelnodexUI", message().toString())
    }
}
