package app.startup

import app.analytics.events.LoadingProcess
import kotlin.jvm.internal.Ref

class TimedAnalyticsAction(
    private val viewModel: RepositoryWarmer,
    private val eventName: String,
    private val mode: Int,
    private val startTime: Ref.LongRef,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 stores the start time and begins the phase, and any other mode ends it. Both
        // calls must share one startTime ref for the duration to mean anything.
        when (mode) {
            0 -> {
                startTime.element = System.currentTimeMillis()
                viewModel.analyticsRepository.trackEvent(LoadingProcess(eventName))
                viewModel.appStartupTracker.beginPhase(eventName)
            }

            else -> {
                val duration = System.currentTimeMillis() - startTime.element
                viewModel.analyticsRepository.trackEvent(LoadingProcess(eventName, duration))
                viewModel.appStartupTracker.endPhase(eventName)
            }
        }
    }
}
