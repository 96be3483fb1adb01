/*
 * Records a failed web login with the email, the given reason text and the auth flow's value
 * string.
 */
package app.analytics.events

data class WebLoginFailure(
    val email: String,
    val reason: String,
    val authFlow: AuthFlow,
) : AnalyticsEvent(
    name = "web_login_failure",
    params = mapOf(
        "email" to email,
        "reason" to reason,
        "auth_flow" to authFlow.value,
    ),
)
