/*
 * Reports a paywall error with its message and source, where a null error code or original message
 * is sent as the text "null" rather than dropped.
 */
package app.analytics.events

data class PaywallErrorEvent(
    val paywallSource: PaywallSource,
    val message: String,
    val errorCode: String?,
    val originalMessage: String?,
) : AnalyticsEvent(
    name = "paywall_error",
    params = mapOf(
        "message" to message,
        "error_code" to errorCode.toString(),
        "original_message" to originalMessage.toString(),
        "source" to paywallSource.value,
    ),
)
