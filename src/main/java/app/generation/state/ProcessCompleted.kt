package app.generation.state

/** A process that has completed (SuspendBlock's kind 15 closes its screen). */
object ProcessCompleted

/** A process that has failed (SuspendBlock's kind 15 closes its screen). */
object ProcessFailed
