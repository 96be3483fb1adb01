package app.analytics.events

/** A membership of the user; [isActive] while it is in force. */
data class Membership(val id: String, val isActive: Boolean)
