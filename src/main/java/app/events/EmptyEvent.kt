package app.events

import app.media.DashboardActions

/** An event that holds nothing: what a one-off event flow shows before its first event. */
class EmptyEvent : DashboardActions<Any?>(null)
