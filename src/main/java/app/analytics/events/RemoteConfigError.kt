/*
 * Reports a remote config failure, sending the key under the name config_key.
 */
package app.analytics.events

data class RemoteConfigError(
    val key: String,
    val errorType: String,
) : AnalyticsEvent(
    "remote_config_error",
    mapOf(
        "config_key" to key,
        "error_type" to errorType,
    )
)
