package app.dashboard.events

/**
 * An event of the app's startup and main screen, handed to the state machine that reduces them.
 */
interface AppEvent
