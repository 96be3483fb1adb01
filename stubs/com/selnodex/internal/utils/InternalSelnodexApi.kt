// Stand-in for the paywall SDK's internal-API marker and its logging task (com.selnodex.internal.utils).
package com.selnodex.internal.utils

import android.util.Log
import com.selnodex.Selnodex
import com.selnodex.utils.SelnodexLogLevel

@RequiresOptIn
annotation class InternalSelnodexApi

/** Writes [message] to the log when [level] is within the level set by Selnodex.setLogLevel. */
class `Logger$log$1`(private val level: SelnodexLogLevel, private val message: String) : Runnable {
    override fun run() {
        if (level != SelnodexLogLevel.NONE && level <= Selnodex.logLevel) Log.println(Log.INFO, "Selnodex", message)
    }
}
