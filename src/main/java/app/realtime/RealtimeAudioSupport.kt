/*
 * Keeps the application context and an HTTP client, with a process-wide volatile enabled flag and
 * error logging limited to debug and beta builds.
 */
package app.realtime

import android.content.Context
import app.chat.components.appBuild
import app.network.HttpClient
import media.BuildType

class RealtimeAudioSupport(
    context: Context,
    private val httpClient: HttpClient,
) {
    /**
     * The application context is stored rather than the passed one, so no Activity is retained.
     */
    private val context = context.applicationContext


    companion object {
        @Volatile
        private var enabled = false

        private fun logError(
            session: RealtimeAudioSupport,
            message: String,
            throwable: Throwable,
        ) {
            // Throws if appBuild is unset, before any logging decision is made.
            val build = appBuild ?: throw IllegalStateException("AppBuild has not been initialized")
            if (build == BuildType.DEBUG || build == BuildType.BETA) {
                android.util.Log.e("RealtimeAudio", message, throwable)
            }
        }

    }
}
