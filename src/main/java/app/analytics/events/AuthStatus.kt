package app.analytics.events

/** What the server answered when a paid web (Stripe) account was linked to this app's user. */
sealed interface AuthStatus {
    object Success : AuthStatus

    /** The server knows no paid web account for it (HTTP 404). */
    object NotFound : AuthStatus
}
