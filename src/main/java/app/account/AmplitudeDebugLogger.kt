/*
 * Sends every message from the Amplitude SDK logger, at any level, to Android's debug log under
 * one tag, with the level name as a prefix so errors and warnings can still be told apart.
 */
package app.account

import android.util.Log
import com.amplitude.common.Logger

class AmplitudeDebugLogger : Logger {
    override var logMode = Logger.LogMode.DEBUG

    override fun error(message: String) {
        Log.d("AmplitudeDebugLog", "error: $message")
    }

    override fun debug(message: String) {
        Log.d("AmplitudeDebugLog", "debug: $message")
    }

    override fun warn(message: String) {
        Log.d("AmplitudeDebugLog", "warn: $message")
    }

    override fun info(message: String) {
        Log.d("AmplitudeDebugLog", "info: $message")
    }
}
