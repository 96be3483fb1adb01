/*
 * Analytics event for a successful sign-in that sends account type, email and auth flow as params.
 * Unlike the failure event it carries no reason, and its value methods compare and hash the same
 * three fields.
 */
package app.analytics.events

class AuthorizationSuccess(
    val email: String,
    val type: AccountType,
    val authFlow: AuthFlow
): AnalyticsEvent(
    name = "authorization_success",
    params = mapOf(
        "account_type" to type.value(),
        "email" to email,
        "auth_flow" to authFlow.value
    )
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AuthorizationSuccess) {
            return false
        }

        return email == other.email
                && type == other.type
                && authFlow == other.authFlow
    }

    override fun hashCode(): Int {
        // The hash folds in email, type, then authFlow, while the params list account_type first;
        // the two orders are independent of each other.
        var result = email.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + authFlow.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthorizationSuccess(" +
                "email=$email, " +
                "type=$type, " +
                "authFlow=$authFlow)"
    }


}
