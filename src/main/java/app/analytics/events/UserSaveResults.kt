package app.analytics.events

/** The server kept the user's profile. */
data object UserSaved

/** The server refused the profile (HTTP 400). */
data object UserRejected
