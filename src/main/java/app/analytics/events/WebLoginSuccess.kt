/*
 * Analytics event for a successful web login. It logs the email exactly as given and the auth
 * flow's value.
 */
package app.analytics.events

class WebLoginSuccess(
    val email: String,
    val authFlow: AuthFlow,
) :
    AnalyticsEvent("web_login_success", mapOf(
        "email" to email,
        "auth_flow" to authFlow.value,
    )) {

    override fun toString(): String {
        return "WebLoginSuccess(email=$email, authFlow=$authFlow)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebLoginSuccess) return false

        if (email != other.email) return false
        return authFlow == other.authFlow
    }

    /**
     * Hashes email and then authFlow with the 31 multiplier, using the same two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + authFlow.hashCode()
        return result
    }
}
