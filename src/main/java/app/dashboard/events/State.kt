/*
 * Internal dashboard state pairing the app state with the startup state.
 */
package app.dashboard.events

import app.dashboard.events.StartupState

internal data class State(
    val appState: AppState,
    val startup: StartupState,
)
