package app.analytics.events

/**
 * A startup process that failed: the process name and the error's message, beside
 * [LoadingProcess]'s start and finish events.
 */
class LoadingErrorEvent(processName: String, error: String) : AnalyticsEvent(
    "loading_process_error", mapOf(
        "process" to processName,
        "error" to error,
    ))
