package app.dashboard.events

/**
 * An event of the app's start, such as the start being ready.
 */
interface StartupEvent
