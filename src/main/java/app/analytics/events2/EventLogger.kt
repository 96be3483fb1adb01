package app.analytics.events2

import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository

/** Logs this package's events (push, voice input) through the analytics sink, which sends their params as they are. */
class EventLogger(private val analytics: AnalyticsRepository) {
    fun log(event: AnalyticsEvent) = (analytics as AnalyticsRepositoryImpl).track(event)
}
