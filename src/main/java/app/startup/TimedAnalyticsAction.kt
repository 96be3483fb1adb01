/*
 * Times one loading phase with a start action and an end action that share one Ref.LongRef. The
 * start action records the clock, logs a LoadingProcess event without a duration and opens the
 * tracker phase. The end action logs the elapsed milliseconds and closes the phase. The start
 * action must run first on the same ref.
 */
package app.startup

import app.analytics.events.LoadingProcess
import kotlin.jvm.internal.Ref

class TimedAnalyticsAction(
    private val viewModel: RepositoryWarmer,
    private val eventName: String,
    private val mode: Int,
    private val startTime: Ref.LongRef,
) : () -> Unit {
    /** startTime first: the action that begins the phase. */
    constructor(startTime: Ref.LongRef, viewModel: RepositoryWarmer, eventName: String) : this(viewModel, eventName, 0, startTime)

    /** startTime last: the action that ends it. */
    constructor(viewModel: RepositoryWarmer, eventName: String, startTime: Ref.LongRef) : this(viewModel, eventName, 1, startTime)

    override fun invoke() {
        when (mode) {
            0 -> {
                startTime.element = System.currentTimeMillis()
                viewModel.analyticsRepository.trackEvent(LoadingProcess(eventName))
                viewModel.appStartupTracker.beginPhase(eventName)
            }

            else -> {
                // For example, a start stamped at 1000 and an end at 1450 give a duration of 450.
                val duration = System.currentTimeMillis() - startTime.element
                viewModel.analyticsRepository.trackEvent(LoadingProcess(eventName, duration))
                viewModel.appStartupTracker.endPhase(eventName)
            }
        }
    }
}
