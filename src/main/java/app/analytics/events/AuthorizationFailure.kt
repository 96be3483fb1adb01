/*
 * Analytics event for a failed sign-in that records the email, account type, failure reason and
 * auth flow. These four values are sent as params and are also the fields that drive equals,
 * hashCode and toString.
 */
package app.analytics.events

class AuthorizationFailure(
    val email: String,
    val type: AccountType,
    val reason: String,
    val authFlow: AuthFlow,
): AnalyticsEvent(
    name = "authorization_failure",
    params = mapOf(
        "email" to email,
        "account_type" to type.value(),
        "reason" to reason,
        "auth_flow" to authFlow.value
    )
){
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AuthorizationFailure) {
            return false
        }

        return email == other.email
                && type == other.type
                && reason == other.reason
                && authFlow == other.authFlow
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so two events with email and
        // reason swapped get different hashes.
        var result = email.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + authFlow.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthorizationFailure(" +
                "email=$email, " +
                "type=$type, " +
                "reason=$reason, " +
                "authFlow=$authFlow)"
    }


}
