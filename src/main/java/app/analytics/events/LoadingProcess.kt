/*
 * One class gives two events. Passing a duration logs loading_process_finish with duration_ms as
 * text, so 1500 becomes "1500". Leaving it out logs loading_process_start.
 */
package app.analytics.events

class LoadingProcess : AnalyticsEvent {
    constructor(processName: String, durationMs: Long): super(
        "loading_process_finish", mapOf(
            "process" to processName,
            "duration_ms" to durationMs.toString(),
        ))

    constructor(processName: String): super(
        "loading_process_start", mapOf(
            "process" to processName,
        ))
}
