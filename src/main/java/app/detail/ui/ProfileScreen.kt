package app.detail.ui

/** The profile screen under the name ChannelForwarder's kind 14 casts to: one class, two names. */
typealias ProfileScreen = app.profile.ProfileScreen
