package appstate

import app.dashboard.events.DashboardEvent
import dashboard.CommunityEvent
import dashboard.DashboardUiState

/** AppStartupViewModel's state: the start's phase and the dashboard shown behind it. */
data class AppStartupState(val phase: StartupPhase, val dashboard: DashboardUiState)

sealed interface StartupPhase

object Launching : StartupPhase

/** What is dispatched to AppStartupViewModel: the app's events (the dashboard's among them). */
typealias AppStartupEvent = app.dashboard.events.AppEvent

object Resumed : AppStartupEvent

object CommunityTabSelected : AppStartupEvent

object OpenDailyRewards : AppStartupEvent

/** An event that changes the state: [reduce] gives the new state and the effects to send. */
interface StartupAction : AppStartupEvent {
    fun reduce(current: AppStartupState): StartupResult
}

class StartupResult(val state: AppStartupState, val effects: List<AppStartupEffect>)

/** What AppStartupViewModel sends to its activity once: the dashboard's requests that MainActivity.handleEvent carries out. */
typealias AppStartupEffect = DashboardEvent

typealias OpenCommunity = CommunityEvent

/** Not sent: AppStartupViewModel waits, then tells the startup tracker that the start was delayed. */
object DelayedStart : DashboardEvent
