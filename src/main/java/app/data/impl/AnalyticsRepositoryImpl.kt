package app.data.impl

import android.content.Context
import android.util.Log
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AppLink
import app.analytics.events.KeyValue
import app.domain.repositories.AnalyticsRepository
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.events.Identify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import java.util.concurrent.atomic.AtomicReference
import v20.p1_2

/**
 * The analytics sink: every tracked event goes to Amplitude under its name with its parameters. Amplitude is
 * kept on this machine: its server URL is loopback, so nothing is uploaded elsewhere.
 */
class AnalyticsRepositoryImpl(val context: Context, val coroutineScope: CoroutineScope) : AnalyticsRepository {
    val amplitude = Amplitude(Configuration(API_KEY, context.applicationContext, serverUrl = LOCAL_SERVER_URL, enableAutocaptureRemoteConfig = false, enableDiagnostics = false))
    /** The deep link that the install attribution carried ("af_dp"). */
    val deepLinkValue = MutableStateFlow<String?>(null)
    /** The first app link that attribution resolved; later ones are dropped. */
    val appLink = AtomicReference<AppLink?>(null)

    override val session = p1_2()
    /** The analytics clients that take the user's identify (SuspendTaskLambda case 14): Amplitude, the one this sink has. */
    val clientFlow: Flow<Amplitude> = flowOf(amplitude)
    /** Nothing in the app reads these two yet, so they carry nothing. */
    override val primaryTracker: Flow<Any?> = emptyFlow()
    override val secondaryTracker: Flow<Any?> = emptyFlow()

    override fun trackEvent(event: AnalyticsEvent) {
        @Suppress("UNCHECKED_CAST")
        amplitude.track(event.eventName, event.params as Map<String, Any?>)
    }

    fun track(event: app.analytics.events2.AnalyticsEvent) {
        amplitude.track(event.name, event.params)
    }

    override fun logError(message: String?, t: Throwable?) {
        Log.e(TAG, message, t)
    }

    override fun setUserId(id: String?) {
        amplitude.setUserId(id)
    }

    override fun setUserProperties(properties: KeyValue?) {
        if (properties != null) amplitude.identify(Identify().set(properties.key, properties.value))
    }

    override fun setConsent(type: String, granted: Boolean) {
        amplitude.identify(Identify().set(type, granted))
    }

    /** Amplitude's logger, which the SDK's logger provider hands out. */
    val amplitudeLogger: com.amplitude.common.Logger get() = amplitude.logger

    private companion object {
        const val TAG = "Analytics"
        /** The app's own key is not in the sources; events never leave this machine. */
        const val API_KEY = "local"
        const val LOCAL_SERVER_URL = "http://127.0.0.1:9/2/httpapi"
    }
}
