package app.account

/** The user's account as StripeAccountSync holds it: signed out (NotAuthenticated) or a signed-in account. */
typealias StripeAccount = app.analytics.events.Account
