/*
 * Times one named loading step, with analytics events and startup-tracker phases at both ends; a
 * start and an end instance must share one Ref.LongRef, and the start call must come first.
 */
package app.deeplink

import android.util.Log
import app.analytics.events.LoadingProcess
import kotlin.jvm.internal.Ref

// Loading timer: case 0 starts timing a step, any other case logs and reports the elapsed time
class LoadTimer(
    val startTime: Ref.LongRef,
    val tag: String,
    val owner: AppStartupViewModel,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                startTime.element = System.currentTimeMillis()
                owner.analyticsRepository.trackEvent(LoadingProcess(tag))
                owner.appStartupTracker.beginPhase(tag)
            }
            else -> {
                // Wall-clock difference in milliseconds, e.g. start 1000 and now 1350 gives 350.
                val elapsed = System.currentTimeMillis() - startTime.element
                Log.i("LoadingTime", "$tag finished; process time: $elapsed")
                owner.analyticsRepository.trackEvent(LoadingProcess(tag, elapsed))
                owner.appStartupTracker.endPhase(tag)
            }
        }
    }
}
