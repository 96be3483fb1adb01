package app.deeplink

import app.dashboard.events.LaunchState
import app.dashboard.events.ReadyEvent
import app.dashboard.events.StartupLoading
import app.dashboard.events.StartupState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The start's state: loading until the start is ready ([ReadyEvent]), then launched as a first
 * start or not. Other events leave it as it is.
 */
class StartupController {
    private val mutableState = MutableStateFlow<Any>(StartupState(StartupLoading))
    val state: StateFlow<Any> = mutableState.asStateFlow()

    val launchState: Flow<LaunchState> =
        state.map { (it as StartupState).destination }.filterIsInstance<LaunchState>()

    fun reduce(event: Any) {
        if (event is ReadyEvent) mutableState.value = StartupState(LaunchState(event.isFirstStart))
    }
}
