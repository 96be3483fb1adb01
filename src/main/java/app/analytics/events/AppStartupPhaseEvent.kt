/*
 * Reports one app startup phase as an analytics event, with its timing, start type and status
 * turned into string parameters.
 */
package app.analytics.events

data class AppStartupPhaseEvent(
    val phase: String,
    val durationMs: Long,
    val sinceStartMs: Long,
    val startType: String,
    val status: String,
    val error: String?,
) : AnalyticsEvent(
    name = "app_startup_phase",
    params = buildMap {
        put("phase", phase)
        put("duration_ms", durationMs.toString())
        put("since_start_ms", sinceStartMs.toString())
        put("start_type", startType)
        put("status", status)
        /**
         * The error key is left out when error is null, so such an event carries five parameters
         * and one with an error carries six.
         */
        if (error != null) put("error", error)
    },
) {
    override fun toString(): String =
        "AppStartupPhase(phase=$phase, durationMs=$durationMs, sinceStartMs=$sinceStartMs, " +
            "startType=$startType, status=$status, error=$error)"
}
