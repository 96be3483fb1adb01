package app.dashboard.events

/** Holds the app's current state for the main screen; [LoadingEvent] while the start is still loading. */
data class AppStateHolder(val appState: Any)
