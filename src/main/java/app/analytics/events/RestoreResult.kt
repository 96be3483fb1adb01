/*
 * Analytics event for a restore outcome; success is sent as the text "true" or "false".
 */
package app.analytics.events

data class RestoreResult(
    val isSuccess: Boolean,
    val message: String?,
) : AnalyticsEvent(
    name = "restore_result",
    params = buildMap<String, String> {
        put("success", isSuccess.toString())
        /**
         * The message key is left out entirely when null, not sent as "null".
         */
        if (message != null) put("message", message)
    }
)
