package app.analytics.events

/** The subscription level under the name a flow filter reads it by (SizeModifiers kind 0 lets all but LOADING through). */
typealias LoadState = AccountStatus
