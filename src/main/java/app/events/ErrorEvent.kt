package app.events

/** A failure that a screen shows once: the error it failed with. */
data class ErrorEvent(val error: Throwable)
