package analytics

import app.analytics.events.AnalyticsEvent
import app.domain.repositories.AnalyticsRepository

/**
 * Where an MVI view model hands what it does (MVIViewModel.trackEffect): a value that is an analytics
 * event goes to the analytics repository; any other is not tracked.
 */
class AnalyticsBus(private val analyticsRepository: AnalyticsRepository) {
    fun track(value: Any?) {
        if (value is AnalyticsEvent) analyticsRepository.trackEvent(value)
    }
}
