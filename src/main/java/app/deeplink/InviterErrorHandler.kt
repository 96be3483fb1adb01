/*
 * Reports one inviter's failure through one of two paths picked by mode: mode 0 logs the error and
 * passes reason and inviter id pairs on, while any other mode tracks a loading-error event, fails
 * the startup phase for that id and writes an info log.
 */
package app.deeplink

import android.util.Log
import app.analytics.events.LoadingErrorEvent
import kotlin.Pair

class InviterErrorHandler(
    private val viewModel: AppStartupViewModel,
    private val inviterId: String,
    private val mode: Int,
) : Function1<Throwable, Unit> {
    override operator fun invoke(error: Throwable) {
        when (mode) {
            0 -> {
                viewModel.analyticsRepository.logError("Posting group photos inviter failed", error)
                // A null message becomes an empty reason here, whereas the other branch's
                // toString() yields the text "null".
                val reason = error.message ?: ""
                q10.s0_2.g(*arrayOf(
                    Pair("reason", reason),
                    Pair("inviter_id", inviterId),
                ))
            }
            else -> {
                viewModel.analyticsRepository.trackEvent(LoadingErrorEvent(inviterId, error.message.toString()))
                viewModel.appStartupTracker.failPhase(inviterId, error.message.toString())
                Log.i("LoadingError", "Error in $inviterId: ${error.message}")
            }
        }
    }
}
