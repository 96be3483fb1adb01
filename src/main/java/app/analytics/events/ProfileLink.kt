package app.analytics.events

/** A profile to open, by its id. */
data class ProfileLink(val profileId: String)
