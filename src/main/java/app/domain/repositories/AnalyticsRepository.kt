package app.domain.repositories

import app.analytics.events.AnalyticsEvent
import app.analytics.events.KeyValue
import kotlinx.coroutines.flow.Flow
import v20.p1_2

interface AnalyticsRepository {
    val primaryTracker: Flow<Any?>
    val secondaryTracker: Flow<Any?>
    val session: p1_2
    fun trackEvent(event: AnalyticsEvent)
    fun logError(message: String?, throwable: Throwable?)
    fun setUserId(id: String?)
    fun setUserProperties(properties: KeyValue?)
    fun setConsent(type: String, granted: Boolean)

    /** trackEvent under the name the Java screens call it by. */
    fun track(event: AnalyticsEvent) = trackEvent(event)
}
