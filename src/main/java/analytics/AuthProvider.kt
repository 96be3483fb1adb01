package analytics

/** The sign-in kind that AuthorizationFailure and AuthorizationSuccess carry. */
typealias AuthProvider = app.analytics.events.AccountType
