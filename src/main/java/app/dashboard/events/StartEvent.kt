package app.dashboard.events

/** The start was begun; the start's state stays loading until it is ready ([ReadyEvent]). */
object StartEvent : StartupEvent
