package app.chat.message

/** A sharing run that failed with [cause] (SuspendBlock's last branch). */
class Failed(val cause: Throwable)

/** No sharing run under way (SuspendBlock's last branch, when a run ends). */
object Idle
