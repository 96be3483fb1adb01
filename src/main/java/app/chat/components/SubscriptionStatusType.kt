package app.chat.components

/** A subscription state (none, trial or active on a channel) under the name the debug panel's chips read it by. */
typealias SubscriptionStatus = app.analytics.events.Flag
