package app.preferences

/** The holder of the account's Json settings, as the media save lambda names it. */
typealias JsonHolder = AccountPreferences
