/*
 * Records the email and the auth flow's value string under the web_account_not_detected event
 * name.
 */
package app.analytics.events

data class WebAccountNotDetected(
    val email: String,
    val authFlow: AuthFlow,
) : AnalyticsEvent(
    name = "web_account_not_detected",
    params = mapOf(
        "email" to email,
        "auth_flow" to authFlow.value,
    ),
)
