package app.account

import android.util.Log
import com.amplitude.common.Logger

/**
 * Sends every Amplitude level to Log.d and tags each message with its level.
 */
class AmplitudeDebugLogger : Logger {
    override fun a(message: String) {
        Log.d("AmplitudeDebugLog", "error: $message")
    }

    override fun b(message: String) {
        Log.d("AmplitudeDebugLog", "debug: $message")
    }

    override fun c(message: String) {
        Log.d("AmplitudeDebugLog", "warn: $message")
    }
}
