package app.dashboard.events

/** The app state while the start is still loading. */
object LoadingEvent : StartupEvent
