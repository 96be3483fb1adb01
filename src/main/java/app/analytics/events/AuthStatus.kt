package app.analytics.events

/** What signing in with a web (Stripe) subscription gave: signed in, or no subscription found (HTTP 404). */
sealed interface AuthStatus {
    data object Success : AuthStatus

    data object NotFound : AuthStatus
}
