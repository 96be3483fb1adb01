package app.dashboard.events

/** The app's state as the main screen's snapshot (State) holds it: the start's event, loading or ready. */
typealias AppState = StartupEvent
