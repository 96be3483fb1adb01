package app.analytics.events

/**
 * Status of a storyboard generation job as the server names it.
 */
enum class JobStatus(val value: String) {
    IN_PROGRESS("in_progress"),
    READY("ready"),
    ERROR("error");
}
